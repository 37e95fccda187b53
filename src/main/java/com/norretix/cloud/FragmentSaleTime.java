/*
 * Shows a store's sales broken down by hour over a chosen date period, together with one sales
 * summary figure, a per-hour list with totals, and an optional 24-bar chart. onCreateView inflates
 * the binding, then initLayout prepares the list, fonts, labels and chart axes, and setListener
 * wires the clicks. The search and refresh buttons both run fetchSaleNowDD and fetchSaleHHList
 * with the current selectedStoreCode, startCal and finishCal, which the store dialog and the date
 * pickers change in place. setChartData reads the rows already loaded into fastItemAdapter, so the
 * chart shows the last list fetched, and each new list fetch hides the chart again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.norretix.cloud.databinding.FragmentSaleTimeBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.item.SaleTimeItem;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FragmentSaleTime extends BaseFragment
        implements GestureDetector.OnGestureListener {
    private FragmentSaleTimeBinding binding;
    public final String TAG = this.getClass().getName();
    /**
     * Created eagerly, so getInstance returns this same object, with its selected store and dates,
     * on every call.
     */
    private static FragmentSaleTime instance = new FragmentSaleTime();
    private FastItemAdapter<SaleTimeItem> fastItemAdapter;
    AdapterSaleTime adapter;
    String selectedStoreCode;
    String selectedStoreName;
    boolean refreshButton = false;
    /**
     * Query period: the date pickers change these in place, and each query formats them as
     * yyyyMMdd, so the values shown in txtStart and txtFinish are what is sent.
     */
    Calendar startCal = Calendar.getInstance();
    Calendar finishCal = Calendar.getInstance();

    public static FragmentSaleTime getInstance() {
        if (instance == null) {
            instance = new FragmentSaleTime();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned root view
        // itself.
        binding = FragmentSaleTimeBinding.inflate(inflater, container, false);

        // Both calls read binding, so it must be inflated before them.
        initLayout();
        setListener();

        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        fastItemAdapter = new FastItemAdapter<>();
        fastItemAdapter.withSelectable(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(fastItemAdapter);

        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon2.setTypeface(mApp.getAwesomeFont());

        // Relabels every text when the activity signals a language change. Binding to DESTROY_VIEW
        // stops updates once this binding's views are gone, and the same texts are also set
        // directly below so the labels are filled even if no event arrives.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(language -> {
            binding.txtTitle.setText(getString(R.string.saleTime));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtMonthSale2.setText(getString(R.string.saleDay2));
            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtTime.setText(getString(R.string.time));
            binding.txtSaleCount.setText(getString(R.string.statementCount));
            binding.txtUnitPrice.setText(getString(R.string.uprice));
            binding.txtAmount.setText(getString(R.string.saleAmount));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.saleNoData);
            binding.txtChart.setText(getString(R.string.chart));
            binding.txtChart2.setText(getString(R.string.close));
        });
        binding.txtTitle.setText(getString(R.string.saleTime));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtMonthSale2.setText(getString(R.string.saleDay2));
        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtTime.setText(getString(R.string.time));
        binding.txtSaleCount.setText(getString(R.string.statementCount));
        binding.txtUnitPrice.setText(getString(R.string.uprice));
        binding.txtAmount.setText(getString(R.string.saleAmount));
        binding.txtNoData.setText(R.string.saleNoData);
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtChart.setText(getString(R.string.chart));
        binding.txtChart2.setText(getString(R.string.close));

        // 차트 축 조정
        binding.chart.setDrawBarShadow(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the axis from placing labels between whole hours, and the formatter
        // pads the hour to two digits, so 7 shows as "07" and 13 as "13".
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter((value, axis) -> StringUtils.leftPad(String.valueOf((int) value), 2, "0"));

        MyAxisValueFormatter myAxisValueFormatter = new MyAxisValueFormatter();

        YAxis leftAxis = binding.chart.getAxisLeft();
        // Both Y axes share one formatter and start at zero, so bars for an hour with no sales sit
        // on the baseline and the two scales line up.
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(myAxisValueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(myAxisValueFormatter);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend legend = binding.chart.getLegend();
        // Only one unlabeled data set is drawn, so a legend would carry no information.
        legend.setEnabled(false);

        binding.chart.setDescription(null);
    }

    /**
     * Resets the period to today for both ends, selects the first entry of getStoreListAddedAll,
     * and runs both queries. That list must hold at least one store, as index 0 is read unchecked,
     * and the view must already be created since binding is used.
     */
    public void defaultFetchData() {
        //날짜 초기화
        finishCal = Calendar.getInstance();
        startCal = Calendar.getInstance();
        binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
        binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
        //매장 초기화
        List<Store> list = Stream.of(getStoreListAddedAll()).toList();
        selectedStoreCode = list.get(0).getStoreCode();
        selectedStoreName = list.get(0).getStoreName();
        binding.txtStoreName.setText(selectedStoreName);
        // 조회
        fetchSaleNowDD();
        fetchSaleHHList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
    }

    @Override
    public void setListener() {
        // throttleFirst with a one-millisecond window only drops clicks arriving in the same
        // millisecond. Refresh runs the same two queries as search, using the current store and
        // period.
        RxView.clicks(binding.btRefresh).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    refreshButton = true;
                    fetchSaleNowDD();
                    fetchSaleHHList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
                });

        RxView.clicks(binding.btClose).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> {
                    // Closing, the back press and a rightward fling all lead to the same
                    // FragmentSlide transition.
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        RxView.clicks(binding.txtStartIcon).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> showDatePickerDialogForStartDate());
        RxView.clicks(binding.txtStart).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> showDatePickerDialogForStartDate());
        RxView.clicks(binding.txtFinish).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> showDatePickerDialogForFinishDate());
        RxView.clicks(binding.txtFinishIcon).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> showDatePickerDialogForFinishDate());

        RxView.clicks(binding.storeLayout).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe(unit -> {
                    // With fewer than two stores the picker is not shown and the current selection
                    // stays.
                    if (mApp.storeList.size() < 2) return;
                    List<Store> list = Stream.of(getStoreListAddedAll()).toList();
                    // Picking a store only updates the selection and its label; data reloads on
                    // the next search or refresh.
                    new StoreListDialog(getContext(), list, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
                            FragmentSaleTime.this.selectedStoreCode = storeCode;
                            FragmentSaleTime.this.selectedStoreName = storeName;
                            binding.txtStoreName.setText(FragmentSaleTime.this.selectedStoreName);
                            return null;
                        }
                    }).show();
                });

        RxView.clicks(binding.btChart).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> {
                    setChartData();
                });

        RxView.clicks(binding.btChart2).throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe((unit) -> {
                    // The views are hidden in onEnd, after the slide-out, so the chart stays
                    // visible while it animates away.
                    YoYo.with(Techniques.SlideOutDown).duration(300)
                            .onEnd((animator)-> {
                                binding.btChart2.setVisibility(View.GONE);
                                binding.btChart.setVisibility(View.VISIBLE);
                                binding.chartLayout.setVisibility(View.GONE);
                            }).playOn(binding.chartLayout);
                });

        // Search is a plain click listener without the throttle used by the other buttons.
        binding.btSearch.setOnClickListener((view) -> {
            fetchSaleNowDD();
            fetchSaleHHList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
        });
    }

    @Override
    public void fetchData() {

    }

    /**
     * Fetches one count and amount (CNT, TAMT) for the selected store; no dates are passed, so it
     * does not follow the chosen period. The store code "9999" is sent as an empty string. A
     * nonzero Code shows a toast and puts dashes in both fields.
     */
    public void fetchSaleNowDD() {
        mApp.getNetworkService()
                .getSaleNowDDFlowable(mApp.getCompanyId(),
                        StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode,
                        mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultMap -> {
                    Dlog.i(resultMap.toString());
                    if (MapUtils.getIntValue(resultMap, "Code") != 0) {
                        showToast("당일매출을 불러올 수 없습니다.");
                        binding.txtSaleDayAmount.setText("-");
                        binding.txtSaleDayCount.setText("-");
                        return;
                    }
                    // MapUtils returns 0 when the map or key is missing, so an absent Data block
                    // shows a zero amount and count rather than failing.
                    Map dataMap = (Map)MapUtils.getObject(resultMap, "Data");
                    int CNT = MapUtils.getIntValue(dataMap, "CNT");
                    double TAMT = MapUtils.getDoubleValue(dataMap, "TAMT");
                    binding.txtSaleDayAmount.setText(TextFormatter.getCurrencyText(TAMT, mApp.getCurrencyDigits()));
                    // The count is shown with the localized unit appended, for example CNT 12
                    // becomes "12" followed by countUnit.
                    binding.txtSaleDayCount.setText(String.valueOf(CNT) + getString(R.string.countUnit));
                }, (error) -> {
                    showToast(error.getMessage());
                    Dlog.e(error.getMessage(), error);
                });
    }

    public void fetchSaleHHList(String startDate, String endDate) {
        // Clears the sale list the activity holds before new rows arrive.
        if (mMainActivity.getSaleList() != null) mMainActivity.getSaleList().clear();
        // The chart is hidden because it was built from the previous rows and would no longer
        // match the list being loaded.
        binding.chartLayout.setVisibility(View.GONE);
        binding.btChart.setVisibility(View.VISIBLE);
        // The loading indicator is stopped either in the error handler or on completion, so every
        // path out of this request ends it.
        mMainActivity.startFragmentLoading();
        mApp.getNetworkService().getSaleHHFlowable(
                mApp.getCompanyId(),
                StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode,
                startDate, endDate, mApp.getEmpCode()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    if (response.getRetCode() != 0) {
                        // Throwing inside the success consumer routes to the error consumer below,
                        // which stops loading and shows the message.
                        throw new Exception(response.getMessage());
                    }
                    final List<Map> rows = (List)response.getData();
                    // ofNullable gives an empty stream when Data is null, so the list is cleared
                    // and the totals become 0.
                    List<SaleTimeItem> list = Stream.ofNullable(rows)
                            .map((it) -> new SaleTimeItem().rowMap(it)).toList();
                    fastItemAdapter.setNewList(list);

                    // 총합
                    int totalCount = Stream.ofNullable(rows)
                            .mapToInt(row -> MapUtils.getInteger(row, "CNT", 0))
                            .sum();
                    double totalAmount = Stream.ofNullable(rows)
                            .mapToDouble(row -> MapUtils.getDouble(row, "TAMT", 0.0))
                            .sum();

                    binding.txtTotalCount.setText(String.valueOf(totalCount));
                    // Average price is total amount over total count, truncated by the int cast:
                    // 10500 over 4 rows counted gives 2625. With count and amount both 0, 0.0/0 is
                    // NaN and the int cast yields 0.
                    binding.txtTotalUnitPrice.setText(TextFormatter.getCurrencyText((int) (totalAmount / totalCount), mApp.getCurrencyDigits()));
                    binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(totalAmount, mApp.getCurrencyDigits()));

                }, error -> {
                    Log.e(TAG, error.getMessage(), error);
                    mMainActivity.stopFragmentLoading();
                    showToast(error.getMessage());
                }, () -> mMainActivity.stopFragmentLoading());
    }

    /**
     * Builds 24 bars, one per hour from 0 to 23, from the rows currently in the adapter. Each
     * row's TAMT is keyed by its HNUM string, and lookups use String.valueOf(hour), so an HNUM of
     * "7" fills hour 7 while "07" would not match and that bar stays 0. A repeated HNUM keeps the
     * later row's amount.
     */
    private void setChartData() {
        ArrayList<BarEntry> values = new ArrayList<>();

        Map map = new HashMap<String, Double>();
        // 아이템어댑터에서 데이터 빼와서 차트에 세팅
        int size = fastItemAdapter.getAdapterItems().size();
        Log.d(TAG, "차트아이템 사이즈 >> " + size);
        for (int i = 0; i < size; i++) {
            Map rowMap = fastItemAdapter.getAdapterItem(i).rowMap;
            String HNUM = MapUtils.getString(rowMap, "HNUM", "");
            double TAMT = MapUtils.getDouble(rowMap, "TAMT", 0.0);
            map.put(HNUM, TAMT);
        }

        for (int i = 0; i < 24; i++) {
            // 조회시간 0~23까지 시간순으로 넣음
            float val = MapUtils.getFloat(map, String.valueOf(i), 0f);
            values.add(new BarEntry(i, val));
        }

        BarDataSet dataSet = new BarDataSet(values, "");
        dataSet.setDrawIcons(false);
        dataSet.setColors(ContextCompat.getColor(getContext(), R.color.orange));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData barData = new BarData(dataSets);
        // A text size of 0 keeps the per-bar values from being drawn over the bars.
        barData.setValueTextSize(0f);
        // Bars are spaced one unit apart, so a width of 0.9 leaves a small gap between adjacent
        // hours.
        barData.setBarWidth(0.9f);
        binding.chart.setData(barData);
        // The views are made visible in onStart so the chart is on screen while it slides in, and
        // the open button is swapped for the close one.
        YoYo.with(Techniques.SlideInUp).duration(300).onStart((animator)->{
            binding.btChart2.setVisibility(View.VISIBLE);
            binding.btChart.setVisibility(View.GONE);
            binding.chartLayout.setVisibility(View.VISIBLE);
        }).playOn(binding.chartLayout);
    }

    @Override
    public void onBackPress() {
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Counts only as a rightward swipe: the finger must end more than 400 pixels right of
        // where it began and move faster than 200 pixels per second horizontally. The fling is
        // reported as handled either way.
        if (e2.getX() - e1.getX() > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        return true;
    }

    // Stub Methods
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Claims the down event so the detector keeps receiving the rest of the gesture and can
        // report a fling.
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

    /**
     * Opens a picker on the current start date. Calendar months are zero-based, matching what
     * DatePickerDialog expects, so the values pass straight through. set changes only the date and
     * keeps the time of day, and if the new start falls after the finish, the finish is moved to
     * the same date; picking the 5th when the finish is the 3rd moves both to the 5th.
     */
    private void showDatePickerDialogForStartDate() {
        Calendar startDate = this.startCal != null ? this.startCal : Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth) -> {
            startCal.set(year1, monthOfYear, dayOfMonth);
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            // 시작날짜가 종료날짜보다 클경우 종료날짜도 같은날로 변경해줌
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                finishCal.set(year1, monthOfYear, dayOfMonth);
                binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            }
        }, year, month, day);
        dialog.show();
    }

    private void showDatePickerDialogForFinishDate() {
        // The local variable only seeds the dialog; the callback writes through this.finishCal,
        // and a finish earlier than the start pulls the start back to that same date.
        Calendar finishCal = this.finishCal != null ? this.finishCal : Calendar.getInstance();
        int year = finishCal.get(Calendar.YEAR);
        int month = finishCal.get(Calendar.MONTH);
        int day = finishCal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth) -> {
            this.finishCal.set(year1, monthOfYear, dayOfMonth);
            binding.txtFinish.setText(DateFormatUtils.format(this.finishCal, "yyyy. MM. dd"));
            // 시작날짜보다 종료날짜가 작을경우 시작날짜도 같은날로 변경해줌
            if (startCal.getTimeInMillis() > this.finishCal.getTimeInMillis()) {
                startCal.set(year1, monthOfYear, dayOfMonth);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }
        }, year, month, day);
        dialog.show();
    }
}
