/*
 * Connects the views of the fragment_sale_summary layout to typed fields, so calling code can use
 * each child without looking it up itself. A caller gets an instance from inflate, which inflates
 * the layout and passes its root to bind, or calls bind directly on a view it already has. bind
 * looks up every required child by ID under the root and stops at the first one it cannot find,
 * throwing an exception that names that ID. Only when every lookup succeeds does it build the
 * object through the private constructor. The root must be a ConstraintLayout, because bind casts
 * it, and the layout field holds that same root object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.norretix.cloud.R;

public final class FragmentSaleSummaryBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and it is the same instance as the public layout field,
   * since bind passes the cast root view into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout barLayout;

  /**
   * A BarChart from the MPAndroidChart library. It is found like any other child, so the layout
   * element under this ID must inflate as that class or a subclass, or bind fails with a cast
   * error.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView closeChartIcon;

  @NonNull
  public final LinearLayout closeChartLayout;

  @NonNull
  public final TextView closeChartTxt;

  @NonNull
  public final TextView closeTxt;

  @NonNull
  public final AppCompatImageView daySaleIcon2;

  @NonNull
  public final TextView daySearchIcon;

  @NonNull
  public final LinearLayoutCompat daySearchLayout;

  @NonNull
  public final TextView daySearchTitleTxt;

  @NonNull
  public final TextView daySearchTxt;

  @NonNull
  public final TextView footer;

  /**
   * Unlike the other fields, this one is not found by ID. bind assigns it the root view itself, so
   * it and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView openChartIcon;

  @NonNull
  public final LinearLayout openChartLayout;

  @NonNull
  public final TextView openChartTxt;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout salesConditionsLayout;

  @NonNull
  public final TextView salesConditionsSearchImage;

  @NonNull
  public final TextView salesConditionsText;

  @NonNull
  public final TextView salesConditionsTitleText;

  @NonNull
  public final TextView salesTxt;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final TextView storeNameTxt;

  @NonNull
  public final TextView storeSearchIcon;

  @NonNull
  public final LinearLayoutCompat storeSearchLayout;

  @NonNull
  public final TextView storeSearchTitleTxt;

  @NonNull
  public final TextView storeSearchTxt;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleTxt;

  /**
   * Declared as plain View, so any view class under this ID is accepted. Callers get only the View
   * API here unless they cast.
   */
  @NonNull
  public final View totalDotLine;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalOrderAmountTxt;

  @NonNull
  public final TextView totalPayAmountTxt;

  @NonNull
  public final TextView totalSalesAmountTxt;

  @NonNull
  public final TextView totalSalesTitleTxt;

  @NonNull
  public final TextView totalTitleTxt;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only way to build an instance. Every argument reaches it only after
   * bind has checked it for null, which is why each field can be marked NonNull. Each view is
   * stored as given, with no checks or copies.
   */
  private FragmentSaleSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barLayout, @NonNull BarChart chart, @NonNull LinearLayout chartLayout,
      @NonNull TextView closeChartIcon, @NonNull LinearLayout closeChartLayout,
      @NonNull TextView closeChartTxt, @NonNull TextView closeTxt,
      @NonNull AppCompatImageView daySaleIcon2, @NonNull TextView daySearchIcon,
      @NonNull LinearLayoutCompat daySearchLayout, @NonNull TextView daySearchTitleTxt,
      @NonNull TextView daySearchTxt, @NonNull TextView footer, @NonNull ConstraintLayout layout,
      @NonNull TextView openChartIcon, @NonNull LinearLayout openChartLayout,
      @NonNull TextView openChartTxt, @NonNull TextView orderTxt, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout salesConditionsLayout, @NonNull TextView salesConditionsSearchImage,
      @NonNull TextView salesConditionsText, @NonNull TextView salesConditionsTitleText,
      @NonNull TextView salesTxt, @NonNull TextView searchIcon, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchTxt, @NonNull TextView storeNameTxt, @NonNull TextView storeSearchIcon,
      @NonNull LinearLayoutCompat storeSearchLayout, @NonNull TextView storeSearchTitleTxt,
      @NonNull TextView storeSearchTxt, @NonNull TextView title2, @NonNull TextView titleTxt,
      @NonNull View totalDotLine, @NonNull LinearLayout totalLayout,
      @NonNull TextView totalOrderAmountTxt, @NonNull TextView totalPayAmountTxt,
      @NonNull TextView totalSalesAmountTxt, @NonNull TextView totalSalesTitleTxt,
      @NonNull TextView totalTitleTxt, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.closeChartIcon = closeChartIcon;
    this.closeChartLayout = closeChartLayout;
    this.closeChartTxt = closeChartTxt;
    this.closeTxt = closeTxt;
    this.daySaleIcon2 = daySaleIcon2;
    this.daySearchIcon = daySearchIcon;
    this.daySearchLayout = daySearchLayout;
    this.daySearchTitleTxt = daySearchTitleTxt;
    this.daySearchTxt = daySearchTxt;
    this.footer = footer;
    this.layout = layout;
    this.openChartIcon = openChartIcon;
    this.openChartLayout = openChartLayout;
    this.openChartTxt = openChartTxt;
    this.orderTxt = orderTxt;
    this.recyclerView = recyclerView;
    this.salesConditionsLayout = salesConditionsLayout;
    this.salesConditionsSearchImage = salesConditionsSearchImage;
    this.salesConditionsText = salesConditionsText;
    this.salesConditionsTitleText = salesConditionsTitleText;
    this.salesTxt = salesTxt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchTxt = searchTxt;
    this.storeNameTxt = storeNameTxt;
    this.storeSearchIcon = storeSearchIcon;
    this.storeSearchLayout = storeSearchLayout;
    this.storeSearchTitleTxt = storeSearchTitleTxt;
    this.storeSearchTxt = storeSearchTxt;
    this.title2 = title2;
    this.titleTxt = titleTxt;
    this.totalDotLine = totalDotLine;
    this.totalLayout = totalLayout;
    this.totalOrderAmountTxt = totalOrderAmountTxt;
    this.totalPayAmountTxt = totalPayAmountTxt;
    this.totalSalesAmountTxt = totalSalesAmountTxt;
    this.totalSalesTitleTxt = totalSalesTitleTxt;
    this.totalTitleTxt = totalTitleTxt;
    this.txtNoData = txtNoData;
  }

  /**
   * Fulfils the ViewBinding contract with the more specific ConstraintLayout return type. Callers
   * such as a fragment's onCreateView usually return this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater has nothing to create
   * layout params from, so the layout_ attributes on the root element are not applied until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With attach
    // set to true, LayoutInflater would return the parent rather than the layout's root, and bind
    // needs the root. The parent is still passed so that the root's layout params are built for
    // it.
    View root = inflater.inflate(R.layout.fragment_sale_summary, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException. The root is added here, before bind runs. If a child is missing, bind
    // throws, but the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups happen only now, after inflation and any attaching. Whatever bind throws
    // goes straight out to inflate's caller.
    return bind(root);
  }

  @NonNull
  public static FragmentSaleSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below. Because id is declared outside the block and set just before
    // each lookup, it still holds the ID that failed. For example, if barLayout is found but chart
    // is not, id is R.id.chart when control leaves the block.
    missingId: {
      id = R.id.barLayout;
      // ViewBindings.findChildViewById searches only the views beneath rootView, not rootView
      // itself, and returns null when nothing carries the ID. The generic result is cast to the
      // type of the local variable. So a view that exists under the ID but has a different class
      // throws ClassCastException here rather than reaching the missing-view path.
      RelativeLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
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

      id = R.id.closeChartIcon;
      TextView closeChartIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeChartIcon == null) {
        break missingId;
      }

      id = R.id.closeChartLayout;
      LinearLayout closeChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeChartLayout == null) {
        break missingId;
      }

      id = R.id.closeChartTxt;
      TextView closeChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeChartTxt == null) {
        break missingId;
      }

      id = R.id.closeTxt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      id = R.id.daySaleIcon2;
      // The view under this ID must be an AppCompatImageView instance. A view that is only an
      // ImageView fails the cast.
      AppCompatImageView daySaleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (daySaleIcon2 == null) {
        break missingId;
      }

      id = R.id.daySearchIcon;
      TextView daySearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (daySearchIcon == null) {
        break missingId;
      }

      id = R.id.daySearchLayout;
      // Typed as LinearLayoutCompat, a class separate from LinearLayout. The element under this ID
      // must be that AppCompat class for the cast to succeed.
      LinearLayoutCompat daySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (daySearchLayout == null) {
        break missingId;
      }

      id = R.id.daySearchTitleTxt;
      TextView daySearchTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (daySearchTitleTxt == null) {
        break missingId;
      }

      id = R.id.daySearchTxt;
      TextView daySearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (daySearchTxt == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, since findChildViewById never returns the root.
      // If the root is not a ConstraintLayout, this throws ClassCastException. That happens only
      // after the thirteen lookups above have all succeeded, and before any of the later ones run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.openChartIcon;
      TextView openChartIcon = ViewBindings.findChildViewById(rootView, id);
      if (openChartIcon == null) {
        break missingId;
      }

      id = R.id.openChartLayout;
      LinearLayout openChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (openChartLayout == null) {
        break missingId;
      }

      id = R.id.openChartTxt;
      TextView openChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (openChartTxt == null) {
        break missingId;
      }

      id = R.id.orderTxt;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The IDs from here to sales_conditions_title_text are written with underscores, while their
      // fields use camelCase. When tracing one of these fields back to the layout XML, search for
      // the underscore form.
      id = R.id.sales_conditions_layout;
      LinearLayout salesConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesConditionsLayout == null) {
        break missingId;
      }

      id = R.id.sales_conditions_search_image;
      TextView salesConditionsSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (salesConditionsSearchImage == null) {
        break missingId;
      }

      id = R.id.sales_conditions_text;
      TextView salesConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (salesConditionsText == null) {
        break missingId;
      }

      id = R.id.sales_conditions_title_text;
      TextView salesConditionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (salesConditionsTitleText == null) {
        break missingId;
      }

      id = R.id.salesTxt;
      TextView salesTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesTxt == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      TextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.storeNameTxt;
      TextView storeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTxt == null) {
        break missingId;
      }

      id = R.id.storeSearchIcon;
      TextView storeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchIcon == null) {
        break missingId;
      }

      id = R.id.storeSearchLayout;
      LinearLayoutCompat storeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLayout == null) {
        break missingId;
      }

      id = R.id.storeSearchTitleTxt;
      TextView storeSearchTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchTitleTxt == null) {
        break missingId;
      }

      id = R.id.storeSearchTxt;
      TextView storeSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchTxt == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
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

      id = R.id.totalOrderAmountTxt;
      TextView totalOrderAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderAmountTxt == null) {
        break missingId;
      }

      id = R.id.totalPayAmountTxt;
      TextView totalPayAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPayAmountTxt == null) {
        break missingId;
      }

      id = R.id.totalSalesAmountTxt;
      TextView totalSalesAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesAmountTxt == null) {
        break missingId;
      }

      id = R.id.totalSalesTitleTxt;
      TextView totalSalesTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesTitleTxt == null) {
        break missingId;
      }

      id = R.id.totalTitleTxt;
      TextView totalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTxt == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view. The same cast root is passed both as
      // the root and as the layout argument, so the constructor receives it twice.
      return new FragmentSaleSummaryBinding((ConstraintLayout) rootView, barLayout, chart,
          chartLayout, closeChartIcon, closeChartLayout, closeChartTxt, closeTxt, daySaleIcon2,
          daySearchIcon, daySearchLayout, daySearchTitleTxt, daySearchTxt, footer, layout,
          openChartIcon, openChartLayout, openChartTxt, orderTxt, recyclerView,
          salesConditionsLayout, salesConditionsSearchImage, salesConditionsText,
          salesConditionsTitleText, salesTxt, searchIcon, searchLayout, searchTxt, storeNameTxt,
          storeSearchIcon, storeSearchLayout, storeSearchTitleTxt, storeSearchTxt, title2, titleTxt,
          totalDotLine, totalLayout, totalOrderAmountTxt, totalPayAmountTxt, totalSalesAmountTxt,
          totalSalesTitleTxt, totalTitleTxt, txtNoData);
    }
    // For example, a missing chart view gives a name like "com.norretix.cloud:id/chart", which is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the last ID tried, which is the only clue to
    // which view was absent. The exception is unchecked, so both inflate overloads pass it through
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
