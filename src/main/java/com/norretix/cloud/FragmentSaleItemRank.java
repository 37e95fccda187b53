/*
 * Shows a sales ranking of items for a chosen date range and store, with a sortable list, totals
 * and an optional bar chart. fetchData decides whether a pending request map resets the period and
 * store, then fetchSaleItemList asks the network service for rows and stores them as
 * mMainActivity's sale list. The column sort handlers and setChartData all read and replace that
 * shared list, so they act on whatever the last load or sort left there. startCal, finishCal and
 * the selected store are kept in fields, edited by the date pickers and the store dialog, and used
 * only when a load runs.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.norretix.cloud.databinding.FragmentSaleItemRankBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.norretix.cloud.utils.chart.MyAxisValueFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Besides the screen itself, the class is a GestureDetector listener whose only action is a
 * rightward fling back to the slide fragment; the other callbacks return fixed values or do
 * nothing.
 */
public class FragmentSaleItemRank extends BaseFragment implements GestureDetector.OnGestureListener {

    /**
     * Tag for Log calls, built from the runtime class name.
     */
    public final String TAG = this.getClass().getName();

    /**
     * Shared instance created when the class loads, so its fields (period, store, refresh flag)
     * carry over each time getInstance hands it out again.
     */
    private static FragmentSaleItemRank instance = new FragmentSaleItemRank();
    /**
     * Set in onCreateView; every view access in this class goes through it, so nothing here may
     * run before inflation.
     */
    private FragmentSaleItemRankBinding binding;
    /**
     * Rebuilt on every load and every sort rather than notified of changes.
     */
    AdapterSaleItemRank adapter;
    /**
     * Selected store, set by fetchData's reset or by the store dialog; the code goes into the
     * request and the name into txtStoreName.
     */
    String selectedStoreCode;
    String selectedStoreName;
    /**
     * Set by the refresh button so fetchData skips the period and store reset; fetchSaleItemList
     * sets it back to false before each request.
     */
    boolean refreshButton = false;
    /**
     * Start and end of the queried period. Both begin as the current moment and are sent as
     * yyyyMMdd, so only their dates reach the request, though the date pickers compare their full
     * time values.
     */
    Calendar startCal = Calendar.getInstance();
    Calendar finishCal = Calendar.getInstance();

    /**
     * Returns the shared instance, creating one only when the field is null.
     */
    public static FragmentSaleItemRank getInstance() {
        if (instance == null) {
            instance = new FragmentSaleItemRank();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation comes first because initLayout and setListener both reach views through
        // binding.
        binding = FragmentSaleItemRankBinding.inflate(inflater, container, false);
        initLayout();
        setListener();

        return binding.getRoot();

    }


    @Override
    public void initLayout() {
        // Icon text views use the app's icon font so the caret and symbol strings set on them
        // render as glyphs.
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtCountIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtTotalAmtIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtShareIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon2.setTypeface(mApp.getAwesomeFont());

        //언어 변경시 자동 언어설정
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(code -> {
            // Runs on each language-change event until the view is destroyed, reloading every
            // label from resources in the current language.
            binding.txtTitle.setText(getString(R.string.saleItemRank));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtRank.setText(getString(R.string.rank));
            binding.txtItem.setText(getString(R.string.item));
            binding.txtCount.setText(getString(R.string.count));
            binding.txtShare.setText(getString(R.string.marketShare));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.saleNoData);
            binding.txtChart.setText(getString(R.string.chart));
            binding.txtChart2.setText(getString(R.string.close));
        });

        // The same labels are set once here so the screen has text without waiting for a language
        // event.
        binding.txtTitle.setText(getString(R.string.saleItemRank));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtRank.setText(getString(R.string.rank));
        binding.txtItem.setText(getString(R.string.item));
        binding.txtCount.setText(getString(R.string.count));
        binding.txtShare.setText(getString(R.string.marketShare));
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtNoData.setText(R.string.saleNoData);
        binding.txtChart.setText(getString(R.string.chart));
        binding.txtChart2.setText(getString(R.string.close));

        // Left and right axes share one formatter, start at zero, ask for about 8 labels without
        // forcing the count, and keep 15 percent headroom above the tallest bar. Grid lines are
        // turned off on the right axis so only the left axis draws them.
        binding.chart.setDrawBarShadow(false);
        MyAxisValueFormatter axisValueFormatter = new MyAxisValueFormatter();
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(axisValueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(axisValueFormatter);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        // The legend and description are removed; the single data set is built with an empty
        // label.
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setDescription(null);

    }

    @Override
    public void fetchData() {
        // The base class's data acts as a one-shot request: every branch that finds a map clears
        // it with setData(null), so a later call sees null and goes straight to loading.
        Map map = (Map) getData();

        // A pending "refresh" request resets the period and store before loading
        if (map != null && BooleanUtils.toBoolean(MapUtils.getBoolean(map, "refresh", true)) && !refreshButton) {
            // Both ends of the period become the current day, so a reset queries a single-day
            // range.
            startCal = Calendar.getInstance();
            finishCal = Calendar.getInstance();
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            // The first entry returned by getStoreListAddedAll becomes the selected store.
            List<Store> list = Stream.of(getStoreListAddedAll()).toList();
            selectedStoreCode = list.get(0).getStoreCode();
            selectedStoreName = list.get(0).getStoreName();
            setData(null);
        } else if (map != null) {
            // A request without refresh keeps what is shown. It is consumed too, so search and
            // refresh load again.
            setData(null);
            return;
        }

        // Reached after a reset, or when no request map is pending, as from the search button or a
        // refresh press with no map. Shows the store name and starts the request.
        binding.txtStoreName.setText(selectedStoreName);
        fetchSaleItemList();
    }


    @Override
    public void setListener() {

        // Refresh plays a rotation, marks the press so fetchData keeps the current period and
        // store, then reloads. The 1 ms throttleFirst window drops only clicks arriving within the
        // same millisecond, as on every button below.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    refreshButton = true;
                    fetchData();

                });

        // Close goes to the slide fragment with the same animation pair as onBackPress and a
        // rightward fling.
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        // The start label and its icon both open the start-date picker; the finish label and its
        // icon open the finish picker.
        RxView.clicks(binding.txtStartIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> showDatePickerDialogForStartDate());

        RxView.clicks(binding.txtStart).
        throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(aVoid -> showDatePickerDialogForStartDate());

        RxView.clicks(binding.txtFinish)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> showDatePickerDialogForFinishDate());

        RxView.clicks(binding.txtFinishIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> showDatePickerDialogForFinishDate());


        // The dialog opens only when mApp.storeList holds at least two stores. A pick only updates
        // the selected code, name and label; nothing reloads until search or refresh runs
        // fetchData.
        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    if(mApp.storeList.size()<2) return;
                    List<Store> list = Stream.of(getStoreListAddedAll()).toList();
                    new StoreListDialog(getContext(), list, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = "+storeCode + " storeName : "+storeName);
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);
                            return null;
                        }
                    }).show();
                });

        // Count column sort. A tap highlights this column's icon and grays the other two, then the
        // icon decides the order: a down caret sorts ascending and switches to an up caret,
        // anything else sorts descending and shows a down caret. For example QTY values 3, 5, 2
        // under a down caret become 2, 3, 5 with an up caret; a second tap gives 5, 3, 2.
        RxView.clicks(binding.countLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // Nothing to sort until a load has stored a list.
                    if (mMainActivity.getSaleList() == null) return;
                    binding.txtShareIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
                    binding.txtTotalAmtIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
                    binding.txtCountIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontBlack));
                    if (binding.txtCountIcon.getText().toString().equals(getString(R.string.fa_caret_down))) {
                        // toSortedList emits once with a new sorted list, which replaces the
                        // shared sale list so the chart and later sorts use this order.
                        Observable.fromIterable(mMainActivity.getSaleList()).toSortedList((t1, t2) -> MapUtils.getInteger(t1, "QTY").compareTo(MapUtils.getInteger(t2, "QTY"))).subscribe(data -> {
                            mMainActivity.setSaleList(data);
                            binding.txtCountIcon.setText(getString(R.string.fa_caret_up));
                            adapter = new AdapterSaleItemRank(mMainActivity, mMainActivity.getSaleList());
                            // Nested scrolling is off below 15 rows and on from 15 up; for example
                            // 14 rows disable it and 15 enable it.
                            if(mMainActivity.getSaleList().size()<15){
                                binding.recyclerView.setNestedScrollingEnabled(false);
                            }else binding.recyclerView.setNestedScrollingEnabled(true);
                            binding.recyclerView.setAdapter(adapter);
                        });
                    } else {
                        Observable.fromIterable(mMainActivity.getSaleList()).toSortedList((t1, t2) -> MapUtils.getInteger(t2, "QTY").compareTo(MapUtils.getInteger(t1, "QTY"))).subscribe(data -> {
                            mMainActivity.setSaleList(data);
                            binding.txtCountIcon.setText(getString(R.string.fa_caret_down));
                            adapter = new AdapterSaleItemRank(mMainActivity, mMainActivity.getSaleList());
                            if(mMainActivity.getSaleList().size()<15){
                                binding.recyclerView.setNestedScrollingEnabled(false);
                            }else binding.recyclerView.setNestedScrollingEnabled(true);
                            binding.recyclerView.setAdapter(adapter);
                        });
                    }
                });

        // Same toggle as the count column, comparing TAMT as Double values.
        RxView.clicks(binding.tamtLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    if (mMainActivity.getSaleList() == null) return;
                    binding.txtCountIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
                    binding.txtShareIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
                    binding.txtTotalAmtIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontBlack));
                    // Each column keeps its own caret, and fetchSaleItemList resets all three to
                    // down, so the first tap on any column after a load sorts ascending.
                    if (binding.txtTotalAmtIcon.getText().toString().equals(getString(R.string.fa_caret_down))) {
                        Observable.fromIterable(mMainActivity.getSaleList()).toSortedList((t1, t2) -> MapUtils.getDouble(t1, "TAMT").compareTo(MapUtils.getDouble(t2, "TAMT"))).subscribe(data -> {
                            mMainActivity.setSaleList(data);
                            binding.txtTotalAmtIcon.setText(getString(R.string.fa_caret_up));
                            adapter = new AdapterSaleItemRank(mMainActivity, mMainActivity.getSaleList());
                            if(mMainActivity.getSaleList().size()<15){
                                binding.recyclerView.setNestedScrollingEnabled(false);
                            }else binding.recyclerView.setNestedScrollingEnabled(true);
                            binding.recyclerView.setAdapter(adapter);
                        });
                    } else {
                        Observable.fromIterable(mMainActivity.getSaleList()).toSortedList((t1, t2) -> MapUtils.getDouble(t2, "TAMT").compareTo(MapUtils.getDouble(t1, "TAMT"))).subscribe(data -> {
                            mMainActivity.setSaleList(data);
                            binding.txtTotalAmtIcon.setText(getString(R.string.fa_caret_down));
                            adapter = new AdapterSaleItemRank(mMainActivity, mMainActivity.getSaleList());
                            if(mMainActivity.getSaleList().size()<15){
                                binding.recyclerView.setNestedScrollingEnabled(false);
                            }else binding.recyclerView.setNestedScrollingEnabled(true);
                            binding.recyclerView.setAdapter(adapter);
                        });
                    }
                });

        // Same toggle for the QTY_PER share column, compared as Double values.
        RxView.clicks(binding.shareLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    if (mMainActivity.getSaleList() == null) return;
                    binding.txtCountIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
                    binding.txtTotalAmtIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
                    binding.txtShareIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontBlack));
                    if (binding.txtShareIcon.getText().toString().equals(getString(R.string.fa_caret_down))) {
                        Observable.fromIterable(mMainActivity.getSaleList()).toSortedList((t1, t2) -> MapUtils.getDouble(t1, "QTY_PER").compareTo(MapUtils.getDouble(t2, "QTY_PER"))).subscribe(data -> {
                            mMainActivity.setSaleList(data);
                            binding.txtShareIcon.setText(getString(R.string.fa_caret_up));
                            adapter = new AdapterSaleItemRank(mMainActivity, mMainActivity.getSaleList());
                            if(mMainActivity.getSaleList().size()<15){
                                binding.recyclerView.setNestedScrollingEnabled(false);
                            }else binding.recyclerView.setNestedScrollingEnabled(true);
                            binding.recyclerView.setAdapter(adapter);
                        });
                    } else {
                        Observable.fromIterable(mMainActivity.getSaleList()).toSortedList((t1, t2) -> MapUtils.getDouble(t2, "QTY_PER").compareTo(MapUtils.getDouble(t1, "QTY_PER"))).subscribe(data -> {
                            mMainActivity.setSaleList(data);
                            binding.txtShareIcon.setText(getString(R.string.fa_caret_down));
                            adapter = new AdapterSaleItemRank(mMainActivity, mMainActivity.getSaleList());
                            if(mMainActivity.getSaleList().size()<15){
                                binding.recyclerView.setNestedScrollingEnabled(false);
                            }else binding.recyclerView.setNestedScrollingEnabled(true);
                            binding.recyclerView.setAdapter(adapter);
                        });
                    }
                });

        // Search reloads with the current period and store; with no pending request map fetchData
        // goes straight to fetchSaleItemList.
        RxView.clicks(binding.btSearch)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> fetchData());

        // btChart builds and shows the chart; btChart2 slides it out and, once the animation ends,
        // hides the layout and swaps the buttons back.
        RxView.clicks(binding.btChart)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> setChartData());

        RxView.clicks(binding.btChart2)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> YoYo.with(Techniques.SlideOutDown).duration(300)
                        .onEnd(animator -> {
                            // Hiding waits for the animation end so the slide plays on a visible
                            // view.
                            binding.btChart2.setVisibility(View.GONE);
                            binding.btChart.setVisibility(View.VISIBLE);
                            binding.chartLayout.setVisibility(View.GONE);
                        }).playOn(binding.chartLayout));
    }

    /**
     * Resets the screen, then loads rows for the selected store and period. The sort carets go
     * back to down with the count column highlighted, the chart is hidden and the list is emptied
     * before the request, so a failed load leaves no rows shown.
     */
    public void fetchSaleItemList() {
        // The rotation keeps running until the success, failure-code or error path clears it; all
        // three do.
        binding.btRefresh.startAnimation(rotateAnim);
        if (mMainActivity.getSaleList() != null) {
            // Clearing empties the list object itself, so any adapter still holding it sees no
            // rows; the adapter is also detached just below.
            mMainActivity.getSaleList().clear();
        }
        binding.chartLayout.setVisibility(View.GONE);
        binding.btChart.setVisibility(View.VISIBLE);
        binding.txtCountIcon.setText(getString(R.string.fa_caret_down));
        binding.txtCountIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontBlack));
        binding.txtTotalAmtIcon.setText(getString(R.string.fa_caret_down));
        binding.txtTotalAmtIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
        binding.txtShareIcon.setText(getString(R.string.fa_caret_down));
        binding.txtShareIcon.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontGray));
        binding.recyclerView.setAdapter(null);
        adapter = null;
        // Cleared before the request so a later fetchData can take the reset branch again.
        refreshButton = false;
        // The store code "9999" is sent as an empty string and every other code as is; both dates
        // go as yyyyMMdd. Results are handled on the main thread because they touch views.
        mApp.getNetworkService().getSalesItemRankFlowable(mApp.getCompanyId(), StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode, DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"), mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    Dlog.i(data.toString());
                    // Any non-zero "Code" counts as failure: a toast, the spinner stops, and the
                    // list stays as cleared above.
                    if (MapUtils.getIntValue(data, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();
                        return;
                    }
                    // The response's "Data" rows become the shared list that sorting and the chart
                    // read.
                    mMainActivity.setSaleList((List)MapUtils.getObject(data, "Data"));

                    // An empty result shows the no-data text and hides the totals, list and
                    // divider; any rows show them again.
                    if (mMainActivity.getSaleList().size() == 0) {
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
                    adapter = new AdapterSaleItemRank(mMainActivity, mMainActivity.getSaleList());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    if(mMainActivity.getSaleList().size()<15){
                        binding.recyclerView.setNestedScrollingEnabled(false);
                    }else binding.recyclerView.setNestedScrollingEnabled(true);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setAdapter(adapter);

                    // Totals add up every row, treating a missing QTY, QTY_PER or TAMT as zero.
                    int totalCnt = 0;
                    double totalPer = 0;
                    double totalAmount = 0;
                    for (Map map : mMainActivity.getSaleList()) {
                        totalCnt += MapUtils.getInteger(map, "QTY", 0);
                        totalPer += MapUtils.getDouble(map, "QTY_PER", 0.0);
                        totalAmount += MapUtils.getDouble(map, "TAMT", 0.0);
                    }

                    binding.txtTotalCount.setText(String.valueOf(totalCnt));
                    // The amount is formatted with the app's currency digit count.
                    binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(totalAmount, mApp.getCurrencyDigits()));
                    // The share total is rounded to a whole number by "%.0f" and parsed back to a
                    // double, so it prints with one decimal: 99.6 becomes "100", then 100.0, shown
                    // as "100.0%".
                    binding.txtTotalPer.setText((Double.parseDouble(String.format("%.0f", totalPer))) + "%");

                    binding.btRefresh.clearAnimation();
                }, throwable -> {
                    binding.btRefresh.clearAnimation();
                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    /**
     * Draws one bar per row of the shared list in its current order, so the chart follows the last
     * sort. An empty list clears the chart and returns without showing the chart layout.
     */
    private void setChartData() {
        if (mMainActivity.getSaleList().size() == 0) {
            binding.chart.setData(null);
            return;
        }

        ArrayList<BarEntry> barEntries = new ArrayList<>();

        Map<String, Double> countMap = new HashMap<>();
        for (int i = 0 ; i < mMainActivity.getSaleList().size() ; i++) {
            Map rs = mMainActivity.getSaleList().get(i);
            // Rows are keyed by their index, so rows sharing a name each keep their own QTY. For
            // example, rows A(3), B(5), A(2) draw bars 3, 5, 2.
            countMap.put(String.valueOf(i), MapUtils.getDouble(rs, "QTY", 0D));
        }

        // Bar x positions are the row indexes 0, 1, 2 and onward, which the axis formatter below
        // maps back to rows.
        for (int i = 0 ; i < mMainActivity.getSaleList().size() ; i++) {
            float value = MapUtils.getFloat(countMap, String.valueOf(i), 0F);
            barEntries.add(new BarEntry(i, value));
        }

        Dlog.i("list size : " + mMainActivity.getSaleList().size() + "  " + barEntries.size());

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setDrawIcons(false);

        // A single color for every bar.
        barDataSet.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.orange)});


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData chartData = new BarData(dataSets);
        // Text size 0 hides the value labels on the bars; a width of 0.9 with bars one unit apart
        // leaves a 0.1 gap between them.
        chartData.setValueTextSize(0f);
        chartData.setBarWidth(0.9f);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole indexes, and only about 7 are drawn, so with many
        // bars some item names are skipped.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(8);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(null);
        // Maps an x value to that row's ITEM_NAME. The value is truncated to an int, negatives and
        // indexes at or past the bar count give an empty label, and the modulo leaves an in-range
        // index unchanged. For example x 2.0 with 5 bars labels the third row.
        xAxis.setValueFormatter((value, axis) -> {
            if (value < 0) {
                return "";
            }
            int index = (int) value;
            if (index < barEntries.size()) {
                Map rs = mMainActivity.getSaleList().get(index % barEntries.size());
                return MapUtils.getString(rs, "ITEM_NAME", "");
            } else {
                return "";
            }
        });


        binding.chart.setData(chartData);

        // The layout becomes visible when the slide-in starts, and the buttons swap so btChart2
        // can close it.
        YoYo.with(Techniques.SlideInUp).duration(300).onStart(animator -> {
            binding.btChart2.setVisibility(View.VISIBLE);
            binding.btChart.setVisibility(View.GONE);
            binding.chartLayout.setVisibility(View.VISIBLE);
        }).playOn(binding.chartLayout);
    }

    @Override
    public void onBackPress() {
        // Back press goes to the slide fragment, the same as the close button.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Claims each touch-down; the other unused callbacks below return false or do nothing.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only a rightward swipe counts: the end point must be more than 400 px right of the
        // start, with horizontal speed above 200 in either direction. For example x 100 to 550 at
        // 300 px/s navigates, while 100 to 450 does not. The fling is reported as handled either
        // way.
        if (e2.getX() - e1.getX() > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        return true;
    }

    private void showDatePickerDialogForStartDate() {
        // The picker opens on startCal's date; Calendar months are 0-based, the same as
        // DatePickerDialog takes and returns.
        Calendar calendar = startCal;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth1) -> {
                // Only the date fields change, so startCal keeps its time of day. If the new start
                // lies after the finish, the finish moves to the same date, so the period is never
                // reversed; for example picking a start three days past the finish sets both to
                // that day.
                startCal.set(year1, monthOfYear, dayOfMonth1);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
                if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                    finishCal.set(year1, monthOfYear, dayOfMonth1);
                    binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
                }
            }, year, month, dayOfMonth);

        datePickerDialog.show();
    }

    private void showDatePickerDialogForFinishDate() {
        // Mirror of the start picker: opens on finishCal's date, and a finish earlier than the
        // start pulls the start back to the same date.
        Calendar calendar = finishCal;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth1) -> {

            finishCal.set(year1, monthOfYear, dayOfMonth1);
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                startCal.set(year1, monthOfYear, dayOfMonth1);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }
        }, year, month, dayOfMonth);

        datePickerDialog.show();
    }
}
