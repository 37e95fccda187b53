/*
 * Binds the views of the fragment_sale_day layout to typed, final fields so callers can use them
 * without calling findViewById themselves. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. The inflate methods hand their root to
 * bind. bind looks up each child by its id in a fixed order and builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.norretix.cloud.R;

/**
 * Each instance is tied to one inflated view tree, and every public field is final and non-null
 * once bind returns, so the same view object is returned for the life of the binding.
 */
public final class FragmentSaleDayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and it is the same object that bind stores in
   * the public field layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as the MPAndroidChart BarChart, so the view under this id in the layout must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final AppCompatImageView daySaleIcon2;

  @NonNull
  public final ConstraintLayout daySaleTitle2;

  @NonNull
  public final TextView footer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView title2;

  /**
   * Declared as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View totalDotLine;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountPerson;

  @NonNull
  public final TextView txtChart;

  @NonNull
  public final TextView txtChart2;

  @NonNull
  public final TextView txtChartIcon;

  @NonNull
  public final TextView txtChartIcon2;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtDaySale;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPersonCount;

  @NonNull
  public final TextView txtReceiptCount;

  @NonNull
  public final TextView txtSaleDayAmount;

  @NonNull
  public final TextView txtSaleDayCount;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSearchIcon;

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
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmountPerson;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtTotalPersonCount;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * required view has been found.
   */
  private FragmentSaleDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barLayout, @NonNull LinearLayout btChart,
      @NonNull LinearLayout btChart2, @NonNull TextView btClose, @NonNull TextView btRefresh,
      @NonNull LinearLayout btSearch, @NonNull BarChart chart, @NonNull LinearLayout chartLayout,
      @NonNull AppCompatImageView daySaleIcon2, @NonNull ConstraintLayout daySaleTitle2,
      @NonNull TextView footer, @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout storeLayout, @NonNull TextView title2, @NonNull View totalDotLine,
      @NonNull LinearLayout totalLayout, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountPerson, @NonNull TextView txtChart, @NonNull TextView txtChart2,
      @NonNull TextView txtChartIcon, @NonNull TextView txtChartIcon2, @NonNull TextView txtDate,
      @NonNull TextView txtDate2, @NonNull TextView txtDaySale, @NonNull TextView txtFinish,
      @NonNull TextView txtFinishIcon, @NonNull TextView txtNoData,
      @NonNull TextView txtPersonCount, @NonNull TextView txtReceiptCount,
      @NonNull TextView txtSaleDayAmount, @NonNull TextView txtSaleDayCount,
      @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon, @NonNull TextView txtStart,
      @NonNull TextView txtStartIcon, @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTitle, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalAmountPerson,
      @NonNull TextView txtTotalCount, @NonNull TextView txtTotalPersonCount) {
    // Plain stores with no checks, since bind has already rejected any null before getting here.
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btChart = btChart;
    this.btChart2 = btChart2;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.daySaleIcon2 = daySaleIcon2;
    this.daySaleTitle2 = daySaleTitle2;
    this.footer = footer;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.storeLayout = storeLayout;
    this.title2 = title2;
    this.totalDotLine = totalDotLine;
    this.totalLayout = totalLayout;
    this.txtAmount = txtAmount;
    this.txtAmountPerson = txtAmountPerson;
    this.txtChart = txtChart;
    this.txtChart2 = txtChart2;
    this.txtChartIcon = txtChartIcon;
    this.txtChartIcon2 = txtChartIcon2;
    this.txtDate = txtDate;
    this.txtDate2 = txtDate2;
    this.txtDaySale = txtDaySale;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtNoData = txtNoData;
    this.txtPersonCount = txtPersonCount;
    this.txtReceiptCount = txtReceiptCount;
    this.txtSaleDayAmount = txtSaleDayAmount;
    this.txtSaleDayCount = txtSaleDayCount;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtStart = txtStart;
    this.txtStartIcon = txtStartIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountPerson = txtTotalAmountPerson;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalPersonCount = txtTotalPersonCount;
  }

  /**
   * Fulfils the ViewBinding contract, and it is the view a fragment would return as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, not a parent it may have been
    // attached to.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentSaleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ size attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step, and attachToParent decides whether the new root
   * is also added to parent.
   */
  @NonNull
  public static FragmentSaleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root rather than the parent, which is
    // what bind needs. Passing parent still lets the inflater build layout params for the root
    // from it.
    View root = inflater.inflate(R.layout.fragment_sale_day, parent, false);
    // attachToParent true needs a non-null parent, because the root is then added to it by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from bind as a NullPointerException even on this path.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, but rootView must be a ConstraintLayout
   * and must contain every id below, or the call throws.
   */
  @NonNull
  public static FragmentSaleDayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // The labeled block has two exits: the normal path returns from inside it, and each failed
    // lookup breaks out to the error code that follows the block.
    missingId: {
      // id is set before each lookup so that, at any break, it holds the id that was just not
      // found.
      id = R.id.barLayout;
      // findChildViewById is generic, so the declared type of each local picks the cast. A view of
      // another class under this id throws ClassCastException here instead of yielding null.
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

      id = R.id.daySaleIcon2;
      AppCompatImageView daySaleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (daySaleIcon2 == null) {
        break missingId;
      }

      id = R.id.daySaleTitle2;
      ConstraintLayout daySaleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (daySaleTitle2 == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Takes the root itself with no lookup and no null check, since the child search does not
      // include the root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The lookups go on in field order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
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

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountPerson;
      TextView txtAmountPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPerson == null) {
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDate2;
      TextView txtDate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txtDaySale;
      TextView txtDaySale = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySale == null) {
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

      // Looked up and checked like the others, so a layout change that drops it stops bind with an
      // error rather than leaving a null field.
      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPersonCount;
      TextView txtPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonCount == null) {
        break missingId;
      }

      id = R.id.txtReceiptCount;
      TextView txtReceiptCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptCount == null) {
        break missingId;
      }

      id = R.id.txtSaleDayAmount;
      TextView txtSaleDayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDayAmount == null) {
        break missingId;
      }

      id = R.id.txtSaleDayCount;
      TextView txtSaleDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDayCount == null) {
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

      id = R.id.txtTotalAmountPerson;
      TextView txtTotalAmountPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountPerson == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // The last required lookup: past this check every local is non-null, and the block can only
      // end by returning.
      id = R.id.txtTotalPersonCount;
      TextView txtTotalPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPersonCount == null) {
        break missingId;
      }

      // Arguments are positional and most share the TextView type, so swapping two here would
      // still compile but would wire each field to the wrong view. Keep this order in step with
      // the constructor.
      return new FragmentSaleDayBinding((ConstraintLayout) rootView, barLayout, btChart, btChart2,
          btClose, btRefresh, btSearch, chart, chartLayout, daySaleIcon2, daySaleTitle2, footer,
          layout, recyclerView, storeLayout, title2, totalDotLine, totalLayout, txtAmount,
          txtAmountPerson, txtChart, txtChart2, txtChartIcon, txtChartIcon2, txtDate, txtDate2,
          txtDaySale, txtFinish, txtFinishIcon, txtNoData, txtPersonCount, txtReceiptCount,
          txtSaleDayAmount, txtSaleDayCount, txtSearch, txtSearchIcon, txtStart, txtStartIcon,
          txtStore, txtStoreName, txtStoreNameIcon, txtTitle, txtTotal, txtTotalAmount,
          txtTotalAmountPerson, txtTotalCount, txtTotalPersonCount);
    }
    // Reached only through a break, with id still naming the view that was not found. For example,
    // if both btChart and chart are absent, the break happens at btChart first, so only btChart is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, so a missing txtNoData would
    // be reported as com.norretix.cloud:id/txtNoData.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
