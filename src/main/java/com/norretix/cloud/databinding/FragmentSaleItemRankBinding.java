/*
 * Binds the views of the fragment_sale_item_rank layout to typed final fields, so callers reach
 * them without repeated ID lookups. Control runs from either inflate overload into bind, then into
 * the private constructor. inflate builds the view tree, and bind finds each required child by ID,
 * then either builds the holder or throws naming the first ID it could not find. The root must be
 * a ConstraintLayout, and the layout field points at that same root object. Once built, the holder
 * only holds references; it sets no text and adds no listeners.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.norretix.cloud.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the private constructor, so a holder stays tied to the tree it was built from; a
 * new tree needs a new call to bind.
 */
public final class FragmentSaleItemRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind throws before
   * constructing if any single lookup fails.
   */
  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final LinearLayout btChart;

  @NonNull
  public final LinearLayout btChart2;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final LinearLayout btSearch;

  /**
   * Typed as the MPAndroidChart BarChart, so the view with this ID in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView footer;

  /**
   * Same object as rootView. bind takes it from a cast of the root rather than from an ID lookup,
   * so it needs no null check and never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final LinearLayout tamtLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast. bind checks
   * only that some view with this ID exists.
   */
  @NonNull
  public final View totalDotLine;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView txtChart;

  @NonNull
  public final TextView txtChart2;

  @NonNull
  public final TextView txtChartIcon;

  @NonNull
  public final TextView txtChartIcon2;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCountIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSearchIcon;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShareIcon;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStartIcon;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoreNameIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmt;

  @NonNull
  public final TextView txtTotalAmtIcon;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtTotalPer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow field order, and the body simply copies each reference.
   */
  private FragmentSaleItemRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barLayout, @NonNull LinearLayout btChart,
      @NonNull LinearLayout btChart2, @NonNull TextView btClose, @NonNull TextView btRefresh,
      @NonNull LinearLayout btSearch, @NonNull BarChart chart, @NonNull LinearLayout chartLayout,
      @NonNull LinearLayout countLayout, @NonNull TextView footer,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout storeLayout,
      @NonNull LinearLayout tamtLayout, @NonNull View totalDotLine,
      @NonNull LinearLayout totalLayout, @NonNull TextView txtChart, @NonNull TextView txtChart2,
      @NonNull TextView txtChartIcon, @NonNull TextView txtChartIcon2, @NonNull TextView txtCount,
      @NonNull TextView txtCountIcon, @NonNull TextView txtDate, @NonNull TextView txtFinish,
      @NonNull TextView txtFinishIcon, @NonNull TextView txtItem, @NonNull TextView txtNoData,
      @NonNull TextView txtRank, @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon,
      @NonNull TextView txtShare, @NonNull TextView txtShareIcon, @NonNull TextView txtStart,
      @NonNull TextView txtStartIcon, @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalAmt,
      @NonNull TextView txtTotalAmtIcon, @NonNull TextView txtTotalCount,
      @NonNull TextView txtTotalPer) {
    // Each assignment only stores a reference. No view is changed here, so building the holder has
    // no visible effect on screen.
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btChart = btChart;
    this.btChart2 = btChart2;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.countLayout = countLayout;
    this.footer = footer;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.shareLayout = shareLayout;
    this.storeLayout = storeLayout;
    this.tamtLayout = tamtLayout;
    this.totalDotLine = totalDotLine;
    this.totalLayout = totalLayout;
    this.txtChart = txtChart;
    this.txtChart2 = txtChart2;
    this.txtChartIcon = txtChartIcon;
    this.txtChartIcon2 = txtChartIcon2;
    this.txtCount = txtCount;
    this.txtCountIcon = txtCountIcon;
    this.txtDate = txtDate;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtItem = txtItem;
    this.txtNoData = txtNoData;
    this.txtRank = txtRank;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtShare = txtShare;
    this.txtShareIcon = txtShareIcon;
    this.txtStart = txtStart;
    this.txtStartIcon = txtStartIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmt = txtTotalAmt;
    this.txtTotalAmtIcon = txtTotalAmtIcon;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalPer = txtTotalPer;
  }

  /**
   * Returns the root handed to bind, which is the same object as the layout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by delegating with no parent and no attachment. With no parent, the
   * inflater cannot turn the root's XML layout attributes into LayoutParams.
   */
  @NonNull
  public static FragmentSaleItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to create the root's LayoutParams.
    // Attachment, when asked for, happens by hand on the next lines. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sale_item_rank, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent. bind still runs on root alone, so parent's other
      // children cannot satisfy or disturb the lookups.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, possibly after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so it also serves callers that inflated the layout
   * themselves. rootView must be a ConstraintLayout and must contain a view for every ID looked up
   * below.
   */
  @NonNull
  public static FragmentSaleItemRankBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw with id still
    // holding the ID of the lookup that failed. The only other way out of the block is the return
    // at its end.
    missingId: {
      // id is set before each lookup, not after, so that a break reports exactly this ID. Example:
      // if barLayout is found but btChart is not, id equals R.id.btChart when the break fires, and
      // later lookups are never tried.
      id = R.id.barLayout;
      // findChildViewById searches below rootView and returns null when no view has the ID. Its
      // generic result is cast to the variable's type, so a view of a different class throws
      // ClassCastException here instead of being reported as missing.
      RelativeLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.btChart;
      LinearLayout btChart = ViewBindings.findChildViewById(rootView, id);
      if (btChart == null) {
        break missingId;
      }

      id = R.id.btChart2;
      LinearLayout btChart2 = ViewBindings.findChildViewById(rootView, id);
      if (btChart2 == null) {
        break missingId;
      }

      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      TextView btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.btSearch;
      LinearLayout btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // A plain cast, not a lookup, and it throws ClassCastException for a root of any other type.
      // Because it sits after the footer check, a missing ID among the earlier lookups is reported
      // before a wrong root type is detected.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The list is only located here. Nothing in this class sets an adapter or layout manager on
      // it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.tamtLayout;
      LinearLayout tamtLayout = ViewBindings.findChildViewById(rootView, id);
      if (tamtLayout == null) {
        break missingId;
      }

      id = R.id.totalDotLine;
      View totalDotLine = ViewBindings.findChildViewById(rootView, id);
      if (totalDotLine == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.txtChart;
      TextView txtChart = ViewBindings.findChildViewById(rootView, id);
      if (txtChart == null) {
        break missingId;
      }

      id = R.id.txtChart2;
      TextView txtChart2 = ViewBindings.findChildViewById(rootView, id);
      if (txtChart2 == null) {
        break missingId;
      }

      id = R.id.txtChartIcon;
      TextView txtChartIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtChartIcon == null) {
        break missingId;
      }

      id = R.id.txtChartIcon2;
      TextView txtChartIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (txtChartIcon2 == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCountIcon;
      TextView txtCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtCountIcon == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFinish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txtFinishIcon;
      TextView txtFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishIcon == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtRank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSearchIcon;
      TextView txtSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchIcon == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtShareIcon;
      TextView txtShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtShareIcon == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtStartIcon;
      TextView txtStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtStartIcon == null) {
        break missingId;
      }

      id = R.id.txtStore;
      TextView txtStore = ViewBindings.findChildViewById(rootView, id);
      if (txtStore == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtStoreNameIcon;
      TextView txtStoreNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreNameIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmt;
      TextView txtTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmt == null) {
        break missingId;
      }

      id = R.id.txtTotalAmtIcon;
      TextView txtTotalAmtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmtIcon == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txtTotalPer;
      TextView txtTotalPer = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPer == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view. The root is cast again here, which cannot
      // fail because the cast assigned to layout already succeeded.
      return new FragmentSaleItemRankBinding((ConstraintLayout) rootView, barLayout, btChart,
          btChart2, btClose, btRefresh, btSearch, chart, chartLayout, countLayout, footer, layout,
          recyclerView, shareLayout, storeLayout, tamtLayout, totalDotLine, totalLayout, txtChart,
          txtChart2, txtChartIcon, txtChartIcon2, txtCount, txtCountIcon, txtDate, txtFinish,
          txtFinishIcon, txtItem, txtNoData, txtRank, txtSearch, txtSearchIcon, txtShare,
          txtShareIcon, txtStart, txtStartIcon, txtStore, txtStoreName, txtStoreNameIcon, txtTitle,
          txtTitle2, txtTotal, txtTotalAmount, txtTotalAmt, txtTotalAmtIcon, txtTotalCount,
          txtTotalPer);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message names the
    // ID the tree lacks. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder. The
    // message holds only the first missing ID, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
