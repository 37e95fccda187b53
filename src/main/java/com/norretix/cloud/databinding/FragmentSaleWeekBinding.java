/*
 * Wraps the views of the fragment_sale_week layout in one object with a typed, non-null field for
 * each required view. Callers either call inflate, which builds the view tree and passes its root
 * to bind, or call bind directly on a root that already exists. bind looks up every required child
 * by resource ID in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. When every lookup succeeds, bind passes all the references to the private
 * constructor, which only stores them. The resulting object holds no other state and does not
 * change any view.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Instances come only from bind, directly or through inflate, so a caller holding a binding can
 * rely on every public field pointing at a view found in the tree passed to bind.
 */
public final class FragmentSaleWeekBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as the public layout field, because bind casts one
   * rootView argument for both.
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
   * A BarChart from the MPAndroidChart library. This class only finds it; setting data and styling
   * are left to whatever code uses the binding.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView daySaleIcon2;

  @NonNull
  public final ConstraintLayout daySaleTitle2;

  @NonNull
  public final TextView footer;

  /**
   * Not found by ID like the other fields: bind assigns the root view itself here, so layout and
   * getRoot() always refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Only located here; no adapter or layout manager is attached by this class, so the caller must
   * supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountRatio;

  @NonNull
  public final TextView txtAverage;

  @NonNull
  public final TextView txtAverageAmount;

  @NonNull
  public final TextView txtAverageAmountRatio;

  @NonNull
  public final TextView txtAverageCount;

  @NonNull
  public final TextView txtAverageSaleDays;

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
  public final TextView txtDayOfWeek;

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
  public final TextView txtSaleDays;

  @NonNull
  public final TextView txtSaleWeekAmount;

  @NonNull
  public final TextView txtSaleWeekCount;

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
  public final TextView txtTotalAmountRatio;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtTotalSaleDays;

  /**
   * Private, so bind is the only way in. It stores each reference without checking it, because
   * bind has already rejected any null lookup before calling it.
   */
  private FragmentSaleWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barLayout, @NonNull LinearLayout btChart, @NonNull LinearLayout btChart2,
      @NonNull TextView btClose, @NonNull TextView btRefresh, @NonNull LinearLayout btSearch,
      @NonNull BarChart chart, @NonNull LinearLayout chartLayout, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView daySaleIcon2, @NonNull ConstraintLayout daySaleTitle2,
      @NonNull TextView footer, @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout storeLayout, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountRatio, @NonNull TextView txtAverage,
      @NonNull TextView txtAverageAmount, @NonNull TextView txtAverageAmountRatio,
      @NonNull TextView txtAverageCount, @NonNull TextView txtAverageSaleDays,
      @NonNull TextView txtChart, @NonNull TextView txtChart2, @NonNull TextView txtChartIcon,
      @NonNull TextView txtChartIcon2, @NonNull TextView txtDate, @NonNull TextView txtDayOfWeek,
      @NonNull TextView txtFinish, @NonNull TextView txtFinishIcon, @NonNull TextView txtMonthSale2,
      @NonNull TextView txtNoData, @NonNull TextView txtSaleCount, @NonNull TextView txtSaleDays,
      @NonNull TextView txtSaleWeekAmount, @NonNull TextView txtSaleWeekCount,
      @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon, @NonNull TextView txtStart,
      @NonNull TextView txtStartIcon, @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalAmountRatio, @NonNull TextView txtTotalCount,
      @NonNull TextView txtTotalSaleDays) {
    // Each field is final and assigned exactly once here. The order of assignment has no effect,
    // since no field depends on another.
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btChart = btChart;
    this.btChart2 = btChart2;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.contentLayout = contentLayout;
    this.daySaleIcon2 = daySaleIcon2;
    this.daySaleTitle2 = daySaleTitle2;
    this.footer = footer;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.storeLayout = storeLayout;
    this.txtAmount = txtAmount;
    this.txtAmountRatio = txtAmountRatio;
    this.txtAverage = txtAverage;
    this.txtAverageAmount = txtAverageAmount;
    this.txtAverageAmountRatio = txtAverageAmountRatio;
    this.txtAverageCount = txtAverageCount;
    this.txtAverageSaleDays = txtAverageSaleDays;
    this.txtChart = txtChart;
    this.txtChart2 = txtChart2;
    this.txtChartIcon = txtChartIcon;
    this.txtChartIcon2 = txtChartIcon2;
    this.txtDate = txtDate;
    this.txtDayOfWeek = txtDayOfWeek;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtMonthSale2 = txtMonthSale2;
    this.txtNoData = txtNoData;
    this.txtSaleCount = txtSaleCount;
    this.txtSaleDays = txtSaleDays;
    this.txtSaleWeekAmount = txtSaleWeekAmount;
    this.txtSaleWeekCount = txtSaleWeekCount;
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
    this.txtTotalAmountRatio = txtTotalAmountRatio;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalSaleDays = txtTotalSaleDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches, and bind needs the layout's own root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_sale_week, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it to the same parent, but the variable still
      // refers to the layout root and not to the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleWeekBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which is what the error message below reports.
    int id;
    // A labeled block is used instead of nested ifs. Any break jumps past the return at the end of
    // the block to the throw, so every failed lookup shares a single error path.
    missingId: {
      id = R.id.barLayout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // view carries the ID. The result type comes from the generic method, so a view of another
      // type under this ID fails with a ClassCastException at the assignment and not through the
      // missing-ID path.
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
      // The declared type must match the class named in the layout XML. A plain View or a
      // different chart class under R.id.chart would raise a ClassCastException here.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // No lookup and no null check here: the root itself is the layout. If the root of the
      // inflated XML is not a ConstraintLayout, this cast throws a ClassCastException, after all
      // the earlier lookups have already passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      // The lookups run in a fixed order, so when several IDs are missing only the first one
      // reached is reported. In that case the error names the earliest missing view, not all of
      // them.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountRatio;
      TextView txtAmountRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRatio == null) {
        break missingId;
      }

      id = R.id.txtAverage;
      TextView txtAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtAverage == null) {
        break missingId;
      }

      id = R.id.txtAverageAmount;
      TextView txtAverageAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageAmount == null) {
        break missingId;
      }

      id = R.id.txtAverageAmountRatio;
      TextView txtAverageAmountRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageAmountRatio == null) {
        break missingId;
      }

      id = R.id.txtAverageCount;
      TextView txtAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageCount == null) {
        break missingId;
      }

      id = R.id.txtAverageSaleDays;
      TextView txtAverageSaleDays = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageSaleDays == null) {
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

      id = R.id.txtDayOfWeek;
      TextView txtDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOfWeek == null) {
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
      // Every view is treated as required even if code elsewhere hides it. Hiding a view is fine,
      // but deleting this ID from the layout makes every bind fail.
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSaleCount;
      TextView txtSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCount == null) {
        break missingId;
      }

      id = R.id.txtSaleDays;
      TextView txtSaleDays = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDays == null) {
        break missingId;
      }

      id = R.id.txtSaleWeekAmount;
      TextView txtSaleWeekAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleWeekAmount == null) {
        break missingId;
      }

      id = R.id.txtSaleWeekCount;
      TextView txtSaleWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleWeekCount == null) {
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

      id = R.id.txtTotalAmountRatio;
      TextView txtTotalAmountRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountRatio == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txtTotalSaleDays;
      // This is the last lookup. Reaching the line after the check means every one of the required
      // views was found.
      TextView txtTotalSaleDays = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaleDays == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time for the rootView field. Together with
      // the earlier cast for layout, this is why both fields refer to the same object.
      return new FragmentSaleWeekBinding((ConstraintLayout) rootView, barLayout, btChart, btChart2,
          btClose, btRefresh, btSearch, chart, chartLayout, contentLayout, daySaleIcon2,
          daySaleTitle2, footer, layout, recyclerView, scrollView, storeLayout, txtAmount,
          txtAmountRatio, txtAverage, txtAverageAmount, txtAverageAmountRatio, txtAverageCount,
          txtAverageSaleDays, txtChart, txtChart2, txtChartIcon, txtChartIcon2, txtDate,
          txtDayOfWeek, txtFinish, txtFinishIcon, txtMonthSale2, txtNoData, txtSaleCount,
          txtSaleDays, txtSaleWeekAmount, txtSaleWeekCount, txtSearch, txtSearchIcon, txtStart,
          txtStartIcon, txtStore, txtStoreName, txtStoreNameIcon, txtTitle, txtTitle2, txtTotal,
          txtTotalAmount, txtTotalAmountRatio, txtTotalCount, txtTotalSaleDays);
    }
    // Reached only through a break, so id holds the ID of the first missing view. getResourceName
    // turns it into the full package:type/entry form, for example "com.norretix.cloud:id/chart".
    // It throws Resources.NotFoundException for an ID the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field, which keeps the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
