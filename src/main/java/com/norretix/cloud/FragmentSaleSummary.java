/*
 * Lists per-store sales totals for one chosen day, with a bar chart built from the same rows. The
 * period, store and sales-type selectors update dayCal, selectedStoreCode and salesConditions. The
 * store and type pickers start a search at once, while the date picker only changes dayCal until
 * search is tapped. fetchSalesSummary fills the adapter, the three totals and chartMapList.
 * getBarData and the x-axis formatter read chartMapList when the chart panel is shown. Back, close
 * and a rightward fling return to the slide fragment, but back first hides an open chart.
 */
package com.norretix.cloud;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.norretix.cloud.databinding.FragmentSaleSummaryBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.utils.TextFormatter;
import com.norretix.cloud.utils.chart.MyAxisValueFormatter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FragmentSaleSummary extends BaseFragment implements GestureDetector.OnGestureListener {
  public final String TAG = getClass().getName();

  private FragmentSaleSummaryBinding binding;

  /**
   * Created when the class loads and reused, so the selected day, store and sales type stay set
   * while the process lives.
   */
  private static FragmentSaleSummary instance = new FragmentSaleSummary();

  private AdapterSaleSummary adapter;
  public TextView storeSearchTxt;
  public TextView daySearchTxt;
  /**
   * Rows from the last successful search, kept so that a chart built later, and its axis labels,
   * match the list. The list is empty until a search succeeds.
   */
  private List<Map<String, Object>> chartMapList = new ArrayList<Map<String, Object>>();

  public static FragmentSaleSummary getInstance() {
    if (instance == null) {
      instance = new FragmentSaleSummary();
    }
    return instance;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    binding = FragmentSaleSummaryBinding.inflate(inflater, container, false);
    storeSearchTxt = binding.storeSearchTxt;
    daySearchTxt = binding.daySearchTxt;
    initLayout();
    setListener();

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // A tap on a row does nothing.
    adapter = new AdapterSaleSummary(getContext(), count -> {});
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);

    return binding.getRoot();
  }

  @Override
  public void initLayout() {

    binding.closeTxt.setTypeface(mApp.getAwesomeFont());
    binding.titleTxt.setTypeface(mApp.getAwesomeFont());
    binding.searchIcon.setTypeface(mApp.getAwesomeFont());
    binding.daySearchIcon.setTypeface(mApp.getAwesomeFont());
    binding.storeSearchIcon.setTypeface(mApp.getAwesomeFont());
    binding.salesConditionsSearchImage.setTypeface(mApp.getAwesomeFont());
    binding.closeChartIcon.setTypeface(mApp.getAwesomeFont());
    binding.openChartIcon.setTypeface(mApp.getAwesomeFont());

    mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
      binding.titleTxt.setText(getString(R.string.saleSummary));
      binding.daySearchTitleTxt.setText(getString(R.string.period));
      binding.storeSearchTitleTxt.setText(getString(R.string.store));
      binding.searchTxt.setText(getString(R.string.search));
      binding.openChartTxt.setText(getString(R.string.chart));
      binding.closeChartTxt.setText(getString(R.string.chart));
      binding.txtNoData.setText(R.string.saleNoData);
      binding.salesConditionsTitleText.setText(getString(R.string.sales));
    });

    binding.titleTxt.setText(getString(R.string.saleSummary));
    binding.daySearchTitleTxt.setText(getString(R.string.period));
    binding.storeSearchTitleTxt.setText(getString(R.string.store));
    binding.searchTxt.setText(getString(R.string.search));
    binding.openChartTxt.setText(getString(R.string.chart));
    binding.closeChartTxt.setText(getString(R.string.chart));
    binding.txtNoData.setText(R.string.saleNoData);

    initChart();
  }


  private void initChart() {
    binding.chart.setDrawBarShadow(false);
    XAxis xAxis = binding.chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    xAxis.setGranularity(1f);

    // Maps a bar's x position back to its row's STORE_NAME. For example, 2.0 gives row 2's name,
    // while 1.5 rounds to 2 but differs from (int) 1.5 = 1 and so gets an empty label;
    // out-of-range indexes also get an empty label.
    xAxis.setValueFormatter((value, axis) -> {
      int idx = Math.round(value);
      String text = "";
      if (idx < 0 || idx >= chartMapList.size() || idx != (int) value)
        return text;

      text = MapUtils.getString(chartMapList.get(idx), "STORE_NAME", "");
      return text;
    });

    MyAxisValueFormatter myAxisValueFormatter = new MyAxisValueFormatter();

    YAxis leftAxis = binding.chart.getAxisLeft();
    // Asks for about 8 labels without forcing the exact count.
    leftAxis.setLabelCount(8, false);
    leftAxis.setValueFormatter(myAxisValueFormatter);
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setSpaceTop(15f);
    // Bars start at zero, and setSpaceTop(15f) leaves 15 percent headroom above the tallest bar.
    leftAxis.setAxisMinimum(0f);

    YAxis rightAxis = binding.chart.getAxisRight();
    rightAxis.setDrawLabels(false);
    rightAxis.setDrawAxisLine(false);
    rightAxis.setDrawGridLines(false);

    binding.chart.getLegend().setEnabled(false);
    binding.chart.setDescription(null);
  }

  /**
   * Selected day, starting as the current day. It is formatted as yyyyMMdd and sent as both the
   * start and the end date, so a search covers one day.
   */
  public Calendar dayCal = Calendar.getInstance();

  public void onClickDaySearchLayout() {

    DatePickerDialog datePickerDialog = new DatePickerDialog(
            getActivity(),
            (view, year, month, dayOfMonth) -> {
              // Only the stored date and its label change; no search runs until the search layout
              // is tapped.
              dayCal.set(year, month, dayOfMonth);
              binding.daySearchTxt.setText(DateFormatUtils.format(dayCal, "yyyy. MM. dd"));
            },
            dayCal.get(Calendar.YEAR),
            dayCal.get(Calendar.MONTH),
            dayCal.get(Calendar.DAY_OF_MONTH)
    );

    datePickerDialog.show();
  }

  public void onClickStoreSearchLayout() {
    // With fewer than two stores the picker does not open and selectedStoreCode keeps its value.
    if (mApp.storeList.size() < 2) {
      return;
    }

    List mapsList = Stream.of(getStoreListAddedAll()).toList();
    StoreListDialog storeListDialog = new StoreListDialog(getContext(), mapsList, new Function2<String, String, Unit>() {
      @Override
      public Unit invoke(String storeCode, String storeName) {
        Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
        // Picking a store stores its code, shows its name and searches right away. Returning null
        // is enough for the Kotlin Unit return type.
        selectedStoreCode = storeCode;
        binding.storeSearchTxt.setText(storeName);
        onClickSearchLayout();
        return null;
      }
    });
    storeListDialog.show();
  }

  public void onClickCloseTxt() {
    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
  }

  /**
   * The code shows the chart here: when the animation starts it swaps the toggle buttons, makes
   * the panel visible and rebuilds the bar data from chartMapList, so the chart reflects the last
   * search.
   */
  public void onClickCloseChartLayout() {
    YoYo.with(Techniques.SlideInUp)
            .duration(300)
            .onStart(animator -> {
              binding.closeChartLayout.setVisibility(View.GONE);
              binding.openChartLayout.setVisibility(View.VISIBLE);
              binding.chartLayout.setVisibility(View.VISIBLE);
              binding.chart.setData(getBarData());
              binding.chart.setFitBars(true);
              binding.chart.invalidate();
            })
            .playOn(binding.chartLayout);
  }

  /**
   * Hides the chart. The views become GONE only when the slide-out ends, so isOpenChartLayout
   * stays true during the 300 ms animation.
   */
  public void onClickOpenChartLayout() {
    YoYo.with(Techniques.SlideOutDown)
            .duration(300)
            .onEnd(animator -> {
              binding.closeChartLayout.setVisibility(View.VISIBLE);
              binding.openChartLayout.setVisibility(View.GONE);
              binding.chartLayout.setVisibility(View.GONE);
            })
            .playOn(binding.chartLayout);
  }

  public boolean isOpenChartLayout() {
    return binding.chartLayout.getVisibility() == View.VISIBLE;
  }

  public String selectedStoreCode;

  @Override
  public void setListener() {
    binding.searchLayout.setOnClickListener((v) -> onClickSearchLayout());
    binding.daySearchLayout.setOnClickListener((v) -> onClickDaySearchLayout());
    binding.storeSearchLayout.setOnClickListener((v) -> onClickStoreSearchLayout());
    binding.closeTxt.setOnClickListener((v) -> onClickCloseTxt());
    binding.closeChartLayout.setOnClickListener(v -> onClickCloseChartLayout());
    binding.openChartLayout.setOnClickListener(v -> onClickOpenChartLayout());

    binding.salesConditionsLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final String[] options = new String[]{getString(R.string.sales_conditions_option_title_1), getString(R.string.sales_conditions_option_title_2)};
        new MaterialDialog.Builder(mMainActivity)
                .title(R.string.type)
                .negativeText(getString(R.string.cancel))
                .items(options)
                .itemsCallback((dialog, view, which, text) -> {
                  Log.d(TAG, "onClick: text = " + text);
                  String selectedText = options[which];
                  binding.salesConditionsText.setText(selectedText);
                  // The first option maps to "0" and any other to "1", and a search runs at once
                  // with the new value.
                  if (which == 0)
                    salesConditions = "0";
                  else
                    salesConditions = "1";

                  onClickSearchLayout();
                })
                .show();
      }
    });
  }

  public void onClickSearchLayout() {
    String date = DateFormatUtils.format(dayCal, "yyyyMMdd");
    fetchSalesSummary(selectedStoreCode, date);
  }

  /**
   * Sales type sent with each request; the default "0" matches the first option.
   */
  private String salesConditions = "0";

  public void fetchSalesSummary(String storeCode, String date) {
    // Hiding the panel keeps a chart built from the previous rows from staying on screen while new
    // rows load.
    if (isOpenChartLayout()) {
      // 차트가 열려있는 상태 차트를 닫음
      onClickOpenChartLayout();
    }

    // The loading indicator started here is stopped by the completion or the error callback below.
    mMainActivity.startFragmentLoading();

    // A store code of "9999" is sent as an empty string; any other code, including null, is passed
    // through unchanged.
    mApp.getNetworkService().getSalesSummaryFlowable(mApp.getCompanyId(), StringUtils.equals("9999", storeCode) ? "" : storeCode, date, date, mApp.getEmpCode(), salesConditions)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
              // An exception thrown inside the success callback is routed to the error callback,
              // which stops loading and shows the message in a toast.
              if (result.getRetCode() != 0) {
                throw new Exception(result.getMessage());
              }

              if (result.getData().size() == 0) {
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.totalDotLine.setVisibility(View.GONE);
              } else {
                binding.txtNoData.setVisibility(View.GONE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.totalDotLine.setVisibility(View.VISIBLE);
              }

              // Nested scrolling is turned on only from 15 rows upward: 14 rows leave it off,
              // while 15 turn it on.
              if (result.getData().size() < 15) {
                binding.recyclerView.setNestedScrollingEnabled(false);
              } else {
                binding.recyclerView.setNestedScrollingEnabled(true);
              }

              adapter.setSalesSummaryMapList(result.getData());
              adapter.notifyDataSetChanged();

              // Sale and order amounts are summed separately, and the third total is their sum.
              // For example, SALE_TAMT 1000 and ORDER_TAMT 500 show 1000, 500 and 1500.
              double totalPayAmount = 0;
              double totalOrderAmount = 0;
              for (Map map : result.getData()) {
                double saleAmount = MapUtils.getDoubleValue(map, "SALE_TAMT", 0);
                double orderAmount = MapUtils.getDoubleValue(map, "ORDER_TAMT", 0);
                totalPayAmount += saleAmount;
                totalOrderAmount += orderAmount;
              }
              binding.totalPayAmountTxt.setText(TextFormatter.getCurrencyText(totalPayAmount, mApp.getCurrencyDigits()));
              binding.totalOrderAmountTxt.setText(TextFormatter.getCurrencyText(totalOrderAmount, mApp.getCurrencyDigits()));
              binding.totalSalesAmountTxt.setText(TextFormatter.getCurrencyText((totalPayAmount + totalOrderAmount), mApp.getCurrencyDigits()));

              // ofNullable yields an empty list for null data; the chart and its labels read this
              // list the next time the panel opens.
              chartMapList = Stream.ofNullable(result.getData()).toList();

            }, e -> {
              Log.e(TAG, e.getMessage(), e);
              mMainActivity.stopFragmentLoading();

              showToast(e.getMessage());

            }, () -> {
              mMainActivity.stopFragmentLoading();
            });

  }

  /**
   * Builds one bar per row, with x set to the row's position, y set to SALE_TAMT and the row map
   * attached. For example, rows with 1200 and 800 give bars at x 0 and 1, each labeled by the
   * formatter with its STORE_NAME.
   */
  private BarData getBarData() {
    List<BarEntry> values = new ArrayList<BarEntry>();

    int i = 0;
    for (Map<String, Object> map : chartMapList) {
      Double saleTamt = MapUtils.getDoubleValue(map, "SALE_TAMT", 0);

      values.add(new BarEntry(i, saleTamt.floatValue(), map));
      i++;
    }

    BarDataSet set = new BarDataSet(values, "");
    set.setDrawIcons(false);
    set.setColor(ContextCompat.getColor(getContext(), R.color.bpDarker_blue));

    List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
    dataSets.add(set);

    BarData data = new BarData(dataSets);
    data.setValueTextSize(9f);
    // A width of 0.9 on the one-unit spacing leaves a 0.1 gap between bars.
    data.setBarWidth(0.9f);

    return data;
  }

  /**
   * Left empty; data loads only through fetchSalesSummary.
   */
  @Override
  public void fetchData() {
  }

  @Override
  public void onBackPress() {
    // While the chart is visible, back only hides it and the screen stays.
    if (isOpenChartLayout()) {
      onClickOpenChartLayout();
      return;
    }

    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
  }

  @Override
  public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
    // Only a rightward swipe counts. For example, going from x 100 to x 600 gives 500, which
    // passes the 400 limit when the horizontal speed is above 200.
    float distance = motionEvent2.getX() - motionEvent1.getX();
    if (distance > 400.0F && Math.abs(velocityX) > 200.0F) {
      replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    return true;
  }

  @Override
  public boolean onDown(MotionEvent motionEvent) {
    return true;
  }

  @Override
  public void onLongPress(MotionEvent motionEvent) {

  }

  @Override
  public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
    return false;
  }

  @Override
  public void onShowPress(MotionEvent motionEvent) {

  }

  @Override
  public boolean onSingleTapUp(MotionEvent motionEvent) {
    return false;
  }

}
