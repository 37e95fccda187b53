/*
 * Shows monthly sales for one selected store across a chosen month range: current-month totals, a
 * list of monthly rows with summed totals, and a bar chart built from those rows. onCreateView
 * inflates the binding and then runs initLayout (adapter, fonts, labels, chart axes) and
 * setListener (click streams), in that order. defaultFetchData resets the range and store and
 * triggers both network loads, which the search and refresh buttons repeat. startCal and finishCal
 * are shared by the date pickers, the fetch calls, the x-axis label formatter and setChartData.
 * The chart reads the rows already in the adapter, so it reflects only the last successful list
 * fetch.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.norretix.cloud.databinding.FragmentSaleMonthBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.item.SaleMonthItem;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.norretix.cloud.utils.chart.MyAxisValueFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FragmentSaleMonth extends BaseFragment implements GestureDetector.OnGestureListener {
    public final String TAG = getClass().getName();
    /**
     * Created eagerly and handed out by getInstance, so the same object and its range and store
     * fields carry over each time the fragment is shown again.
     */
    private static FragmentSaleMonth instance = new FragmentSaleMonth();
    private FragmentSaleMonthBinding binding;

    AdapterSaleMonth adapter;
    private FastItemAdapter<SaleMonthItem> fastItemAdapter;
    /**
     * Start and end of the month range; the pickers always set the day to 1, while the constructor
     * and defaultFetchData keep the current day.
     */
    Calendar startCal;
    Calendar finishCal;

    /**
     * Store code sent to the server; the value "9999" is turned into an empty string in both fetch
     * methods.
     */
    String selectedStoreCode;
    String selectedStoreName;

    boolean refreshButton = false;

    /**
     * Returns the shared instance, creating a new one only if the field is null.
     */
    public static FragmentSaleMonth getInstance() {
        if (instance == null) {
            instance = new FragmentSaleMonth();
        }
        return instance;
    }

    /**
     * Default range runs from the current moment back twelve months to the same day;
     * defaultFetchData later narrows it to three months.
     */
    public FragmentSaleMonth() {
        finishCal = Calendar.getInstance();
        startCal = Calendar.getInstance();
        startCal.add(Calendar.MONTH, -12);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is replaced on every view creation, so initLayout and setListener must run
        // after this line because both read it.
        binding = FragmentSaleMonthBinding.inflate(inflater, container, false);

        initLayout();
        setListener();

        return binding.getRoot();
    }

    /**
     * Loads nothing; in this class data loads only through defaultFetchData and the search and
     * refresh buttons.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void initLayout() {
        // A new adapter per view creation, so rows from an earlier view are dropped until the next
        // list fetch.
        fastItemAdapter = new FastItemAdapter<SaleMonthItem>();
        //행 클릭 시
        fastItemAdapter.withSelectable(true);
        // Adds the current store name to the row's own map before handing that map to the detail
        // screen, so the key stays in the item's map afterwards; returning false leaves default
        // click handling in place.
        fastItemAdapter.withOnClickListener((v, adapter, item, position) -> {
            Map<String, Object> rowMap = adapter.getAdapterItem(position).rowMap;
            rowMap.put("storeName", selectedStoreName);
            mMainActivity.replaceFragment(FragmentSaleDetail.getInstance(), rowMap, R.anim.enter_from_right_delay, R.anim.exit_scale);
            return false;
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(fastItemAdapter);

        // The icon views use the app's icon font, so their text is rendered as glyphs rather than
        // letters.
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon2.setTypeface(mApp.getAwesomeFont());


        // Bound until DESTROY_VIEW, so each new view subscribes again and the old subscription
        // ends with its binding; it re-sets every label when the language changes.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe((language) -> {
            binding.txtTitle.setText(getString(R.string.saleMonth));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtMonthSale2.setText(getString(R.string.saleMonth2));
            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtMonth.setText(getString(R.string.month));
            binding.txtReceipt.setText(getString(R.string.statementCount));
            binding.txtAmount.setText(getString(R.string.saleAmount));
            binding.txtDiscount.setText(getString(R.string.discount));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.saleNoData);
            binding.txtChart.setText(getString(R.string.chart));
            binding.txtChart2.setText(getString(R.string.close));
        });

        // Same labels set once now so they show before any language event arrives.
        binding.txtTitle.setText(getString(R.string.saleMonth));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtMonthSale2.setText(getString(R.string.saleMonth2));
        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtMonth.setText(getString(R.string.month));
        binding.txtReceipt.setText(getString(R.string.statementCount));
        binding.txtAmount.setText(getString(R.string.saleAmount));
        binding.txtDiscount.setText(getString(R.string.discount));
        binding.txtNoData.setText(R.string.saleNoData);
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtChart.setText(getString(R.string.chart));
        binding.txtChart2.setText(getString(R.string.close));

        // chart
        initChart();
    }

    /**
     * Sets up axes and legend once per view; the bars are supplied later by setChartData.
     */
    private void initChart() {
        binding.chart.setDrawBarShadow(false);

        // x axis
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // one label per month
        xAxis.setLabelCount(7);
        // Turns a bar index into a two-digit month counted from startCal at draw time. Example:
        // startCal in November and value 3 gives February, printed "02". Calendar.add clamps the
        // day (the 31st becomes the month's last day), so the month stays correct.
        xAxis.setValueFormatter((value, axis) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DATE));
            calendar.add(Calendar.MONTH, (int) value);

            return DateFormatUtils.format(new Date(calendar.getTimeInMillis()), "MM");
        });

        // left axis
        MyAxisValueFormatter custom = new MyAxisValueFormatter();

        // Both value axes start at zero with 15 percent headroom above the tallest bar and up to
        // eight labels, not forced to exactly eight.
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        // right axis
        YAxis rightAxis = binding.chart.getAxisRight();
        // The right axis repeats the left axis's scale and formatter but draws no grid lines, so
        // the grid is not drawn twice.
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend legend = binding.chart.getLegend();
        // Only one data set with an empty label is ever added, so the legend would carry no
        // information.
        legend.setEnabled(false);

        binding.chart.setDescription(null);
    }

    @Override
    public void setListener() {
        // Refresh reloads both the list and the current-month figures using the range as it
        // stands, formatted to year and month.
        RxView.clicks(binding.btRefresh)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    refreshButton = true;
                    fetchSaleMMList(DateFormatUtils.format(startCal, "yyyyMM"), DateFormatUtils.format(finishCal, "yyyyMM"));
                    fetchSaleNowMM();
                });

        // Goes back to the slide screen, the same target used by back press and a rightward fling.
        RxView.clicks(binding.btClose)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale));

        // Picking a start month sets startCal to day 1 of it; if that lands after finishCal,
        // finishCal is moved to the same month so the range is never inverted.
        RxView.clicks(binding.txtStartIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            DatePickerDialog.THEME_HOLO_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
                        startCal.set(year, monthOfYear, 1);
                        binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM"));

                        if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                            finishCal.set(year, monthOfYear, 1);
                            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM"));
                        }
                    }, startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DATE)) {
                        //일자 선택 없애기
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            // Looks up the platform's day spinner by name and hides it so only
                            // year and month can be picked; if the id resolves to 0 or the view is
                            // not in this dialog's layout, the day field stays visible.
                            super.onCreate(savedInstanceState);
                            int resId = getContext().getResources()
                                    .getIdentifier("android:id/day", null, null);
                            if (resId != 0) {
                                View monthPicker = findViewById(resId);
                                if (monthPicker != null) {
                                    monthPicker.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    datePickerDialog.show();
                });

        // Same picker and rules as the start icon, opened by tapping the start text itself.
        RxView.clicks(binding.txtStart)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            DatePickerDialog.THEME_HOLO_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
                        startCal.set(year, monthOfYear, 1);
                        binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM"));

                        if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                            finishCal.set(year, monthOfYear, 1);
                            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM"));
                        }
                    }, startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DATE)) {
                        //일자 선택 없애기
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            int resId = getContext().getResources()
                                    .getIdentifier("android:id/day", null, null);
                            if (resId != 0) {
                                View monthPicker = findViewById(resId);
                                if (monthPicker != null) {
                                    monthPicker.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    datePickerDialog.show();
                });

        // Mirror of the start picker: if the chosen finish month is earlier than startCal,
        // startCal is moved to it. Example: start on the 15th of the current month and the same
        // month picked as finish gives finish on day 1, which is earlier, so start is reset to day
        // 1 of that month.
        RxView.clicks(binding.txtFinishIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            DatePickerDialog.THEME_HOLO_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
                        finishCal.set(year, monthOfYear, 1);
                        binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM"));

                        if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                            startCal.set(year, monthOfYear, 1);
                            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM"));
                        }

                    }, finishCal.get(Calendar.YEAR), finishCal.get(Calendar.MONTH), finishCal.get(Calendar.DATE)) {
                        //일자 선택 없애기
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            int resId = getContext().getResources()
                                    .getIdentifier("android:id/day", null, null);
                            if (resId != 0) {
                                View monthPicker = findViewById(resId);
                                if (monthPicker != null) {
                                    monthPicker.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    datePickerDialog.show();
                });

        // Same finish picker and rules, opened by tapping the finish text.
        RxView.clicks(binding.txtFinish)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            DatePickerDialog.THEME_HOLO_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
                        finishCal.set(year, monthOfYear, 1);
                        binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM"));

                        if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                            startCal.set(year, monthOfYear, 1);
                            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM"));
                        }

                    }, finishCal.get(Calendar.YEAR), finishCal.get(Calendar.MONTH), finishCal.get(Calendar.DATE)) {
                        //일자 선택 없애기
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            int resId = getContext().getResources()
                                    .getIdentifier("android:id/day", null, null);
                            if (resId != 0) {
                                View monthPicker = findViewById(resId);
                                if (monthPicker != null) {
                                    monthPicker.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    datePickerDialog.show();
                });

        //점포 클릭
        RxView.clicks(binding.storeLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // With fewer than two stores the dialog is not shown and the selection made by
                    // defaultFetchData stays.
                    if(mApp.storeList.size() < 2) {
                        // 점포명이 하나면 리턴
                        return;
                    }
                    // Choosing a store only updates the selection and its label; nothing is
                    // fetched until search or refresh is pressed.
                    List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
                    StoreListDialog dialog = new StoreListDialog(getContext(), storeList, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);
                            return null;
                        }
                    });
                    dialog.show();
                });

        // Builds the chart from the rows currently in the adapter, not from a new request.
        RxView.clicks(binding.btChart)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> setChartData());

        // The chart is hidden and the buttons swapped back only after the slide-out finishes, so
        // the animation plays on a visible view.
        RxView.clicks(binding.btChart2)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> YoYo.with(Techniques.SlideOutDown).duration(300)
                        .onEnd(animator -> {
                            binding.btChart2.setVisibility(View.GONE);
                            binding.btChart.setVisibility(View.VISIBLE);
                            binding.chartLayout.setVisibility(View.GONE);
                        })
                        .playOn(binding.chartLayout));

        // Same two loads as refresh, without the animation or flag.
        binding.btSearch.setOnClickListener(v -> {
            fetchSaleMMList(DateFormatUtils.format(startCal, "yyyyMM"), DateFormatUtils.format(finishCal, "yyyyMM"));
            fetchSaleNowMM();
        });
    }

    /**
     * Resets the range to the current month and the two before it (three months inclusive) and
     * picks the first store entry. The binding must already exist and the store list must be
     * non-empty, or get(0) throws.
     */
    public void defaultFetchData() {
        finishCal = Calendar.getInstance();
        startCal = Calendar.getInstance();
        startCal.add(Calendar.MONTH, -2);

        binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM"));
        binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM"));

        List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
        selectedStoreCode = storeList.get(0).getStoreCode();
        selectedStoreName = storeList.get(0).getStoreName();
        binding.txtStoreName.setText(selectedStoreName);

        //당월 매출
        fetchSaleNowMM();
        //월별 매출
        fetchSaleMMList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
    }

    /**
     * Loads the current month's count and amount for the selected store; a failed request is only
     * logged and leaves the previous texts.
     */
    public void fetchSaleNowMM() {
        mApp.getNetworkService().getSaleNowMMFlowable(mApp.getCompanyId(),
                        StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode, mApp.getEmpCode()).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Dlog.i(result.toString());

                    // MapUtils returns 0 for a missing key or null map, so a missing Code counts
                    // as success and a missing Data shows zero sales.
                    if (MapUtils.getIntValue(result, "Code") == 0) {
                        Map<String, Object> dataMap = (Map<String, Object>) MapUtils.getObject(result, "Data");
                        int salesCount = MapUtils.getIntValue(dataMap, "CNT");
                        double salesAmount = MapUtils.getDoubleValue(dataMap, "TAMT");
                        binding.txtSaleMonthAmount.setText(TextFormatter.getCurrencyText(salesAmount, mApp.getCurrencyDigits())); //당월 매출
                        binding.txtSaleMonthCount.setText(String.valueOf(salesCount) + getString(R.string.countUnit)); //당월 매출건수
                    }else {
                        showToast(getString(R.string.networkError));
                        binding.txtSaleMonthAmount.setText("-");
                        binding.txtSaleMonthCount.setText("-" + getString(R.string.countUnit));
                    }
                }, t -> Dlog.e(t.getMessage(), t));
    }

    /**
     * Loads monthly rows for the range, fills the list and the three totals. Any earlier chart is
     * hidden first because its bars came from the previous rows, and the loading indicator stays
     * up until completion or error.
     */
    public void fetchSaleMMList(String startDate, String finishDate) {
        if(mMainActivity.getSaleList() != null){
            mMainActivity.getSaleList().clear();
        }

        binding.chartLayout.setVisibility(View.GONE);
        binding.btChart.setVisibility(View.VISIBLE);
        mMainActivity.startFragmentLoading();

        mApp.getNetworkService().getSaleMMFlowable(mApp.getCompanyId(),
                        StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode, startDate, finishDate, mApp.getEmpCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getRetCode() == 0) {
                        List<Map<String, Object>> data = response.getData();
                        // A null data list becomes an empty stream, so the list is emptied and all
                        // three totals show zero.
                        List<SaleMonthItem> items = Stream.ofNullable(response.getData())
                                .map(rowMap -> new SaleMonthItem().rowMap(rowMap))
                                .toList();
                        fastItemAdapter.setNewList(items); //리스트에 뿌려줌...

                        // Missing keys count as zero. Example: rows with CNT 3 and 5 and TAMT
                        // 1000.0 and 2500.0 give a count of 8 and an amount of 3500.0.
                        int totalCount = Stream.ofNullable(data).mapToInt(value -> MapUtils.getInteger(value, "CNT", 0)).sum();
                        double totalSaleAmount = Stream.ofNullable(data).mapToDouble(value -> MapUtils.getDouble(value, "TAMT", 0.0)).sum();
                        double totalDiscountAmount = Stream.ofNullable(data).mapToDouble(value -> MapUtils.getDouble(value, "DC", 0.0)).sum();

                        binding.txtTotalCount.setText(String.valueOf(totalCount));
                        binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(totalSaleAmount, mMainActivity.getApp().getCurrencyDigits()));
                        binding.txtTotalDiscount.setText(TextFormatter.getCurrencyText(totalDiscountAmount, mMainActivity.getApp().getCurrencyDigits()));
                    } else {
                        // RxJava routes an exception thrown here to the error handler below, which
                        // stops the loading indicator and toasts the server message.
                        throw new Exception(response.getMessage());
                    }
                }, t -> {
                    Log.e(TAG, t.getMessage(), t);
                    mMainActivity.stopFragmentLoading();
                    showToast(t.getMessage());

                }, () -> {
                    // On success the loading indicator is stopped only here, after the single
                    // response has been handled.
                    mMainActivity.stopFragmentLoading();
                });
    }

    /**
     * Produces one bar per month of the range, taking each month's amount from the listed rows and
     * using zero for months with no row.
     */
    private void setChartData() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        // number of months from start to finish, both included
        int months = ((finishCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR)) * 12)
                + (finishCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH)) + 1;

        // Cloned so stepping month by month below does not move startCal itself.
        Calendar calendar = (Calendar) startCal.clone();
        Map<String, Double> saleData = new HashMap<String, Double>();
        // Keys the amounts by YYYYMM; if two rows share a month, the later row's amount replaces
        // the earlier one.
        for (int i = 0, size = fastItemAdapter.getAdapterItems().size(); i < size; i++) {
            Map<String, Object> rowMap = fastItemAdapter.getAdapterItem(i).rowMap;
            saleData.put(MapUtils.getString(rowMap, "YYYYMM", ""), MapUtils.getDouble(rowMap, "TAMT", 0.0));
        }

        // Example: start November (month 10) and finish February of the next year (month 1) give
        // 12 + (1 - 10) + 1 = 4 bars for Nov, Dec, Jan, Feb; months absent from saleData get
        // height 0.
        for (int i = 0; i < months; i++) {
            yVals1.add(new BarEntry(i, MapUtils.getFloat(saleData, DateFormatUtils.format(calendar, "yyyyMM"), 0f)));
            calendar.add(Calendar.MONTH, 1);
        }

        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setDrawIcons(false);
        // One color for all bars, since there is only one series.
        set1.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.orange)});

        ArrayList<IBarDataSet> chartData = new ArrayList<>();
        chartData.add(set1);

        BarData data = new BarData(chartData);

        // Text size 0 hides the value printed above each bar; width 0.9 of the x step leaves a
        // small gap between bars.
        data.setValueTextSize(0f);
        data.setBarWidth(0.9f);

        binding.chart.setData(data);

        // Views are switched at animation start so the chart is visible while it slides in.
        YoYo.with(Techniques.SlideInUp).duration(300)
                .onStart(animator -> {
                    binding.btChart2.setVisibility(View.VISIBLE);
                    binding.btChart.setVisibility(View.GONE);
                    binding.chartLayout.setVisibility(View.VISIBLE);
                })
                .playOn(binding.chartLayout);
    }

    @Override
    public void onBackPress() {
        // Back navigation returns to the slide screen, matching the close button.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // GestureDetector needs true from onDown to deliver the later fling for this gesture.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // 플링이 있다면

        if (motionEvent2.getX() - motionEvent1.getX() > 400 && Math.abs(velocityX) > 200) {
            // A rightward swipe longer than 400 px and faster than 200 px/s goes back. Example:
            // from x 100 to x 600 is 500 px, so it triggers when the speed also passes 200; a
            // leftward swipe never does.
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Taps are not consumed here, leaving them to other handlers.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
        // Scrolls are not consumed, so the list keeps scrolling normally.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }
}
