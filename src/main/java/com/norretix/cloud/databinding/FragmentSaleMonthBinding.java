/*
 * Gives typed access to every view in the fragment_sale_month layout, so callers do not repeat id
 * lookups. The inflate methods build the view tree from the layout resource and hand its root to
 * bind. bind finds each required child by id and passes them all to the private constructor. It
 * either returns a binding with every field set or throws, naming the first id it could not find;
 * it never returns a partly filled object. Every field is final and assigned once, and nothing
 * here sets listeners, adapters, chart data or text.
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
 * A view binding object class that is associated to the fragment_sale_month layout file.
 */
public final class FragmentSaleMonthBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is the same object that the public
   * layout field holds.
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
   * Typed as the MPAndroidChart BarChart, so callers can configure and fill the chart directly;
   * bind throws ClassCastException if the view with this id is of an unrelated class.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * Kept as AppCompatImageView rather than ImageView, so any AppCompat-specific methods are
   * reachable without a cast.
   */
  @NonNull
  public final AppCompatImageView daySaleIcon2;

  /**
   * A ConstraintLayout found by id under the root, distinct from the root itself, which the layout
   * field holds.
   */
  @NonNull
  public final ConstraintLayout daySaleTitle2;

  @NonNull
  public final TextView footer;

  /**
   * bind never looks this up by id; it assigns the root view, so layout and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Only the reference is stored; no adapter or layout manager is attached here, so that setup is
   * left to the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * Declared as plain View, so any view class with this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View totalDotLine;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView txtAmount;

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
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthSale2;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtReceipt;

  @NonNull
  public final TextView txtSaleMonthAmount;

  @NonNull
  public final TextView txtSaleMonthCount;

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
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtTotalDiscount;

  /**
   * Private, so instances come only from bind, which rejects null lookups first. The constructor
   * stores each reference as given, with no further checks.
   */
  private FragmentSaleMonthBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout barLayout,
      @NonNull LinearLayout btChart, @NonNull LinearLayout btChart2, @NonNull TextView btClose,
      @NonNull TextView btRefresh, @NonNull LinearLayout btSearch, @NonNull BarChart chart,
      @NonNull LinearLayout chartLayout, @NonNull AppCompatImageView daySaleIcon2,
      @NonNull ConstraintLayout daySaleTitle2, @NonNull TextView footer,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout storeLayout, @NonNull View totalDotLine,
      @NonNull LinearLayout totalLayout, @NonNull TextView txtAmount, @NonNull TextView txtChart,
      @NonNull TextView txtChart2, @NonNull TextView txtChartIcon,
      @NonNull TextView txtChartIcon2, @NonNull TextView txtDate, @NonNull TextView txtDiscount,
      @NonNull TextView txtFinish, @NonNull TextView txtFinishIcon, @NonNull TextView txtMonth,
      @NonNull TextView txtMonthSale2, @NonNull TextView txtNoData, @NonNull TextView txtReceipt,
      @NonNull TextView txtSaleMonthAmount, @NonNull TextView txtSaleMonthCount,
      @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon, @NonNull TextView txtStart,
      @NonNull TextView txtStartIcon, @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalCount,
      @NonNull TextView txtTotalDiscount) {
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
    this.totalDotLine = totalDotLine;
    this.totalLayout = totalLayout;
    this.txtAmount = txtAmount;
    this.txtChart = txtChart;
    this.txtChart2 = txtChart2;
    this.txtChartIcon = txtChartIcon;
    this.txtChartIcon2 = txtChartIcon2;
    this.txtDate = txtDate;
    this.txtDiscount = txtDiscount;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtMonth = txtMonth;
    this.txtMonthSale2 = txtMonthSale2;
    this.txtNoData = txtNoData;
    this.txtReceipt = txtReceipt;
    this.txtSaleMonthAmount = txtSaleMonthAmount;
    this.txtSaleMonthCount = txtSaleMonthCount;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtStart = txtStart;
    this.txtStartIcon = txtStartIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalDiscount = txtTotalDiscount;
  }

  /**
   * Required by ViewBinding; returns the very view passed to bind, which a fragment would
   * typically hand back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not turned into params until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentSaleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true; otherwise the addView call
   * throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentSaleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params of the parent's type for the
    // root. attachToRoot is always false here because attaching would make inflate return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_sale_month, parent, false);
    if (attachToParent) {
      // Adds the root only when asked, mirroring what the inflater would do with attachToRoot
      // true, but keeping the returned view as the layout root.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one built by inflate. It performs one
   * lookup per required view in a fixed order, and the first failure stops the rest.
   */
  @NonNull
  public static FragmentSaleMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labeled block: each break skips the constructor call and lands on the throw after the block,
    // with id still holding the lookup that failed. For example, if txtDate is absent, id equals
    // R.id.txtDate at the break and the message names it.
    missingId: {
      id = R.id.barLayout;
      // findChildViewById is generic, and its result type comes from the declared local. A view
      // found under this id but of an incompatible class fails with ClassCastException at this
      // assignment, not through the null check below.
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
      // Same rule as the other lookups: a missing chart leads to the missing-view exception, while
      // a non-BarChart view with this id leads to ClassCastException.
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

      // Needs no lookup and no null check, since rootView is annotated non-null. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException after the eleven lookups above
      // have succeeded.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      id = R.id.totalDotLine;
      // Typed as View, so this lookup can only fail by returning null, never by a class mismatch.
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

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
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

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthSale2;
      TextView txtMonthSale2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthSale2 == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtReceipt;
      TextView txtReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtReceipt == null) {
        break missingId;
      }

      id = R.id.txtSaleMonthAmount;
      TextView txtSaleMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleMonthAmount == null) {
        break missingId;
      }

      id = R.id.txtSaleMonthCount;
      TextView txtSaleMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleMonthCount == null) {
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

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txtTotalDiscount;
      TextView txtTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiscount == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameters exactly: most of them are TextView, so swapping two would still
      // compile but would bind the wrong views to the fields.
      return new FragmentSaleMonthBinding((ConstraintLayout) rootView, barLayout, btChart, btChart2,
          btClose, btRefresh, btSearch, chart, chartLayout, daySaleIcon2, daySaleTitle2, footer,
          layout, recyclerView, storeLayout, totalDotLine, totalLayout, txtAmount, txtChart,
          txtChart2, txtChartIcon, txtChartIcon2, txtDate, txtDiscount, txtFinish, txtFinishIcon,
          txtMonth, txtMonthSale2, txtNoData, txtReceipt, txtSaleMonthAmount, txtSaleMonthCount,
          txtSearch, txtSearchIcon, txtStart, txtStartIcon, txtStore, txtStoreName,
          txtStoreNameIcon, txtTitle, txtTitle2, txtTotal, txtTotalAmount, txtTotalCount,
          txtTotalDiscount);
    }
    // Turns the numeric id back into its resource name in package:type/entry form, so the message
    // ends in something like id/txtDate rather than a raw number. getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it. It
    // reaches the caller of either method unless caught, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
