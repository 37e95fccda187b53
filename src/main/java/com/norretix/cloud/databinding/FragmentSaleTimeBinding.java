/*
 * Binds the views of the fragment_sale_time layout to typed, final fields so callers can reach
 * each widget without their own ID lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required ID in a fixed order and only then calls the private constructor. The
 * resulting object holds no state beyond these view references. A missing ID makes bind throw
 * instead of returning a partly filled binding.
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
 * Implements ViewBinding so generic code can get the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class FragmentSaleTimeBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root, kept private and exposed through getRoot; bind casts the
   * root to ConstraintLayout, so a layout whose root is another type fails there with
   * ClassCastException.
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
   * Holds a chart view from the MPAndroidChart library; bind checks only that a view with this ID
   * exists, so a view of another class under this ID fails with ClassCastException at its lookup
   * rather than with the missing-view error.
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
   * Not looked up by ID: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * Typed as a plain View, so a widget of any class with this ID satisfies the lookup.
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
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtMonthSale2;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSaleCount;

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
  public final TextView txtTime;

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
  public final TextView txtTotalUnitPrice;

  @NonNull
  public final TextView txtUnitPrice;

  /**
   * Private and called only from bind, which passes the arguments in field order after checking
   * each for null; it just stores them and makes no checks of its own.
   */
  private FragmentSaleTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barLayout, @NonNull LinearLayout btChart,
      @NonNull LinearLayout btChart2, @NonNull TextView btClose, @NonNull TextView btRefresh,
      @NonNull LinearLayout btSearch, @NonNull BarChart chart, @NonNull LinearLayout chartLayout,
      @NonNull AppCompatImageView daySaleIcon2, @NonNull ConstraintLayout daySaleTitle2,
      @NonNull TextView footer, @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout storeLayout, @NonNull View totalDotLine,
      @NonNull LinearLayout totalLayout, @NonNull TextView txtAmount, @NonNull TextView txtChart,
      @NonNull TextView txtChart2, @NonNull TextView txtChartIcon, @NonNull TextView txtChartIcon2,
      @NonNull TextView txtDate, @NonNull TextView txtFinish, @NonNull TextView txtFinishIcon,
      @NonNull TextView txtMonthSale2, @NonNull TextView txtNoData, @NonNull TextView txtSaleCount,
      @NonNull TextView txtSaleDayAmount, @NonNull TextView txtSaleDayCount,
      @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon, @NonNull TextView txtStart,
      @NonNull TextView txtStartIcon, @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle2, @NonNull TextView txtTotal, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalCount, @NonNull TextView txtTotalUnitPrice,
      @NonNull TextView txtUnitPrice) {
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
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtMonthSale2 = txtMonthSale2;
    this.txtNoData = txtNoData;
    this.txtSaleCount = txtSaleCount;
    this.txtSaleDayAmount = txtSaleDayAmount;
    this.txtSaleDayCount = txtSaleDayCount;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtStart = txtStart;
    this.txtStartIcon = txtStartIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalUnitPrice = txtTotalUnitPrice;
    this.txtUnitPrice = txtUnitPrice;
  }

  /**
   * Returns the same root that bind received, with no lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached
   * anywhere, so the caller must place the returned root into a view hierarchy itself.
   */
  @NonNull
  public static FragmentSaleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_sale_time and then binds it; when attachToParent is true, parent must be
   * non-null, because it is used for addView without a check.
   */
  @NonNull
  public static FragmentSaleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // LayoutInflater returns the parent instead of the new view when it attaches; a non-null
    // parent still supplies layout params for the root, and attaching is done below so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_sale_time, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing ID, the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, not only one from inflate; the lookups run in field order and the first
   * absent ID stops the search, so if both btClose and txtTime are missing, only btClose is named
   * in the exception.
   */
  @NonNull
  public static FragmentSaleTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each failed check jumps straight to the error path with id still holding the ID that failed;
    // reaching the end of the block without a break always returns, so the code after the block
    // runs only on failure.
    missingId: {
      // id is reassigned before each lookup instead of passing the constant directly, because the
      // message after the block reads whatever id held at the break.
      id = R.id.barLayout;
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

      // The root itself serves as the layout view, so there is no null check here; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, while a lookup that failed
      // earlier has already left the block.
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

      id = R.id.txtSaleCount;
      TextView txtSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCount == null) {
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

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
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

      id = R.id.txtTotalUnitPrice;
      TextView txtTotalUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the binding is
      // null; the root is cast again here for the rootView field, giving the same object as
      // layout.
      return new FragmentSaleTimeBinding((ConstraintLayout) rootView, barLayout, btChart, btChart2,
          btClose, btRefresh, btSearch, chart, chartLayout, daySaleIcon2, daySaleTitle2, footer,
          layout, recyclerView, storeLayout, totalDotLine, totalLayout, txtAmount, txtChart,
          txtChart2, txtChartIcon, txtChartIcon2, txtDate, txtFinish, txtFinishIcon, txtMonthSale2,
          txtNoData, txtSaleCount, txtSaleDayAmount, txtSaleDayCount, txtSearch, txtSearchIcon,
          txtStart, txtStartIcon, txtStore, txtStoreName, txtStoreNameIcon, txtTime, txtTitle,
          txtTitle2, txtTotal, txtTotalAmount, txtTotalCount, txtTotalUnitPrice, txtUnitPrice);
    }
    // Turns the numeric ID back into its resource name for the message; for example, a layout
    // without txtTime leaves id equal to R.id.txtTime at the break, and the message ends with a
    // name ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, which keeps the @NonNull return of
    // bind and of both inflate methods that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
