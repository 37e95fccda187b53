/*
 * Shows weekly sales for one store: a headline total and count, a per-weekday table with totals
 * and averages, and an optional bar chart drawn from the table rows. onCreateView inflates the
 * binding, then initLayout configures the list, labels and chart axes, and setListener wires the
 * clicks. defaultFetchData then sets the range from the first day of the current week to now,
 * picks the first store and runs both fetches. The selected store code and the start and finish
 * calendars are shared: pickers, the store dialog and the search and refresh buttons change or
 * read them. The chart always reflects whatever rows the adapter last received.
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
import com.norretix.cloud.databinding.FragmentSaleWeekBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.item.SaleWeekItem;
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

public class FragmentSaleWeek extends BaseFragment implements GestureDetector.OnGestureListener {

    public final String                TAG = getClass().getName();
    /**
     * Created eagerly when the class loads; getInstance hands back this same object, so its fields
     * and calendars carry over between uses.
     */
    private static FragmentSaleWeek    instance = new FragmentSaleWeek();
    private FastItemAdapter<SaleWeekItem> fastItemAdapter;
    private FragmentSaleWeekBinding    binding;

    /**
     * Both fetches send the code "9999" to the server as an empty string, while any other code is
     * passed through unchanged.
     */
    String        selectedStoreCode;
    String        selectedStoreName;
    boolean       refreshButton     = false;
    /**
     * Start and finish of the queried range. Pickers change them in place, and each fetch formats
     * them as yyyyMMdd.
     */
    Calendar      startCal;
    Calendar      finishCal         = Calendar.getInstance();

    public static FragmentSaleWeek getInstance(){

        if (instance == null) {
            instance = new FragmentSaleWeek();
        }

        return instance;
    }

    /**
     * The default range ends now and starts seven days earlier, same time of day. defaultFetchData
     * replaces both calendars.
     */
    public FragmentSaleWeek(){
        startCal = Calendar.getInstance();
        startCal.add(Calendar.DATE , -7);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initLayout and setListener run, since both use it
        // directly.
        binding = FragmentSaleWeekBinding.inflate(inflater, container, false);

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

        // Each language change re-applies the labels in the new locale. Binding until DESTROY_VIEW
        // ends the subscription when this view goes away, so it won't write to an old binding.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
            binding.txtTitle.setText(getString(R.string.saleWeek));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtMonthSale2.setText(getString(R.string.saleWeek2));
            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtDayOfWeek.setText(getString(R.string.week));
            binding.txtSaleDays.setText(getString(R.string.dayOfSale));
            binding.txtSaleCount.setText(getString(R.string.statementCount));
            binding.txtAmount.setText(getString(R.string.saleAmount));
            binding.txtAmountRatio.setText(getString(R.string.ratio));
            binding.txtAverage.setText(getString(R.string.average));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.saleNoData);
            binding.txtChart.setText(getString(R.string.chart));
            binding.txtChart2.setText(getString(R.string.close));

        });

        // The same labels are also set once right away, so the view has text before any language
        // event arrives.
        binding.txtTitle.setText(getString(R.string.saleWeek));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtMonthSale2.setText(getString(R.string.saleWeek2));
        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtDayOfWeek.setText(getString(R.string.week));
        binding.txtSaleDays.setText(getString(R.string.dayOfSale));
        binding.txtSaleCount.setText(getString(R.string.statementCount));
        binding.txtAmount.setText(getString(R.string.saleAmount));
        binding.txtAmountRatio.setText(getString(R.string.ratio));
        binding.txtAverage.setText(getString(R.string.average));
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtNoData.setText(R.string.saleNoData);
        binding.txtChart.setText(getString(R.string.chart));
        binding.txtChart2.setText(getString(R.string.close));

        binding.chart.setDrawBarShadow(false);
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 with seven labels gives one label per integer x, matching the bar
        // positions 1 to 7 built in setChartData.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        // Maps an x value to a day name, with 1 as Sunday through 7 as Saturday. That is the same
        // numbering Calendar.DAY_OF_WEEK uses and the DW keys the chart reads. Any other value,
        // such as 0 or 8 at the axis edges, gets an empty label.
        xAxis.setValueFormatter((value, axis) -> {
            switch((int)value){
                case 1 : return getString(R.string.sunday);
                case 2 : return getString(R.string.monday);
                case 3 : return getString(R.string.tuesday);
                case 4 : return getString(R.string.wednesday);
                case 5 : return getString(R.string.thursday);
                case 6 : return getString(R.string.friday);
                case 7 : return getString(R.string.saturday);
                default : return "";
            }
        });

        MyAxisValueFormatter custom = new MyAxisValueFormatter();
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Both axes start at zero and leave 15 percent headroom above the tallest bar, so bars are
        // never cut off at the top.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend legend = binding.chart.getLegend();
        // There is a single data set with an empty label, so a legend would show nothing useful.
        legend.setEnabled(false);

        binding.chart.setDescription(null);
    }

    /**
     * Must run after onCreateView because it writes to the binding. It also needs
     * getStoreListAddedAll to return at least one store: get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public void defaultFetchData() {
        finishCal = Calendar.getInstance();

        // start from the first day of the current week
        startCal = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). On a Wednesday (4) this adds 1 - 4 =
        // -3 days, landing on Sunday; on a Sunday it adds 0. The time of day is kept.
        startCal.add(Calendar.DATE, 1 - startCal.get(Calendar.DAY_OF_WEEK));

        binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
        binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

        List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();

        selectedStoreCode = storeList.get(0).getStoreCode();
        selectedStoreName = storeList.get(0).getStoreName();
        binding.txtStoreName.setText(selectedStoreName);

        fetchSaleNowDW();
        fetchSaleDWList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void setListener(){

        // Refresh re-runs both fetches with the current store and range, after a short rotate
        // animation.
        RxView.clicks(binding.btRefresh).subscribe(o -> {
            YoYo.with(Techniques.RotateIn)
                    .duration(300)
                    .playOn(binding.btRefresh);
            refreshButton = true;
            fetchSaleNowDW();
            fetchSaleDWList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
        });

        RxView.clicks(binding.btClose)
                .subscribe(o -> replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale));

        RxView.clicks(binding.txtStartIcon).subscribe(o -> showDatePickerDialogForStartDate());
        RxView.clicks(binding.txtStart).subscribe(o -> showDatePickerDialogForStartDate());
        RxView.clicks(binding.txtFinish).subscribe(o -> showDatePickerDialogForFinishDate());
        RxView.clicks(binding.txtFinishIcon).subscribe(o -> showDatePickerDialogForFinishDate());

        // The store dialog opens only when mApp.storeList holds two or more stores. Picking a
        // store updates the code and the name shown, but fetches nothing; the new store applies on
        // the next search or refresh.
        RxView.clicks(binding.storeLayout).subscribe(o -> {
            if (mApp.storeList.size() < 2) return;

            List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();

            Function2<String, String, Unit> selectListener = new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String storeCode, String storeName) {
                    Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
                    selectedStoreCode = storeCode;
                    selectedStoreName = storeName;
                    binding.txtStoreName.setText(selectedStoreName);
                    return null;
                }
            };
            StoreListDialog storeListDialog = new StoreListDialog(getContext(), storeList, selectListener);
            storeListDialog.show();
        });

        // Builds the chart from the rows currently in the adapter, not from a new request.
        RxView.clicks(binding.btChart)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> setChartData());

        RxView.clicks(binding.btChart2)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The visibility swap waits for onEnd so the slide-out animation can be seen
                    // before the layout is hidden.
                    YoYo.with(Techniques.SlideOutDown)
                            .duration(300)
                            .onEnd(animator -> {
                                binding.btChart2.setVisibility(View.GONE);
                                binding.btChart.setVisibility(View.VISIBLE);
                                binding.chartLayout.setVisibility(View.GONE);
                            })
                            .playOn(binding.chartLayout);
                });

        // Search uses the range exactly as last set by the pickers, formatted as yyyyMMdd for the
        // request.
        binding.btSearch.setOnClickListener(v -> {
            fetchSaleNowDW();
            fetchSaleDWList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
        });
    }

    private void showDatePickerDialogForStartDate() {

        // The picker opens on the current start date. The listener writes into startCal itself, so
        // the time of day already in it stays unchanged.
        Calendar calendar = startCal == null ? Calendar.getInstance() : startCal;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, y, m, d) -> {
            startCal.set(y, m, d);
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));

            // Keeps start no later than finish. Picking a start two days after the current finish
            // moves the finish to that same day, and both labels are refreshed.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                finishCal.set(y, m, d);
                binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            }

        }, year, month, day);

        datePickerDialog.show();
    }

    private void showDatePickerDialogForFinishDate() {

        Calendar calendar = finishCal == null ? Calendar.getInstance() : finishCal;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, y, m, d) -> {
            finishCal.set(y, m, d);
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            // The mirror rule: picking a finish earlier than the start pulls the start back to the
            // same day, so the range never inverts.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                startCal.set(y, m, d);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Requests the headline figures for the selected store. A nonzero Code shows a network error
     * toast and dashes. Otherwise CNT and TAMT are read from the Data map. bindToLifecycle
     * disposes the request when the fragment's lifecycle ends.
     */
    public void fetchSaleNowDW() {

        mApp.getNetworkService()
                .getSaleNowDWFlowable(mApp.getCompanyId(), StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode, mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    Dlog.i(map.toString());

                    int code = MapUtils.getIntValue(map, "Code");
                    if (code != 0) {
                        showToast(getString(R.string.networkError));

                        binding.txtSaleWeekAmount.setText("-");
                        binding.txtSaleWeekCount.setText("-" + getString(R.string.countUnit));
                        return;
                    }

                    // Apache MapUtils getters treat a null map or missing key as 0, so a response
                    // without Data shows a zero amount and count.
                    Map row = (Map)MapUtils.getObject(map, "Data");
                    int saleCount = MapUtils.getIntValue(row, "CNT");
                    double amount = MapUtils.getDoubleValue(row, "TAMT");

                    binding.txtSaleWeekAmount.setText(TextFormatter.getCurrencyText(amount, mApp.getCurrencyDigits()));
                    binding.txtSaleWeekCount.setText(String.valueOf(saleCount) + getString(R.string.countUnit));

                }, throwable -> {
                    showToast(throwable.getMessage());
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    /**
     * Loads the per-weekday rows for the given yyyyMMdd range. It clears the activity's sale list
     * and shows the loading indicator first. On success it replaces the table and fills in the
     * totals and averages.
     */
    public void fetchSaleDWList(final String start, final String finish) {
        if (mMainActivity.getSaleList() != null) {
            mMainActivity.getSaleList().clear();
        }

        // The chart is hidden on every reload so it never shows bars from the previous rows; the
        // user has to press the chart button again.
        binding.chartLayout.setVisibility(View.GONE);
        binding.btChart.setVisibility(View.VISIBLE);

        mMainActivity.startFragmentLoading();
        mApp.getNetworkService()
                .getSaleDWFlowable(mApp.getCompanyId(), StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode, start, finish, mApp.getEmpCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response.getRetCode() != 0) {
                        // In RxJava 2, throwing inside the success handler cancels the stream and
                        // routes the exception to the error handler below, which stops the loading
                        // indicator and toasts the message.
                        throw new Exception(response.getMessage());
                    }

                    List<Map<String, Object>> dataList = response.getData();

                    // Stream.ofNullable treats null data as an empty list, so a missing Data
                    // clears the table and every total below becomes 0.
                    List<SaleWeekItem> saleWeekItemList = Stream.ofNullable(dataList)
                            .map(o -> new SaleWeekItem().rowMap(o))
                            .toList();

                    fastItemAdapter.setNewList(saleWeekItemList);

                    // Each total adds up its column over all rows, counting a missing key as 0.
                    int totalPeriodCount = Stream.ofNullable(dataList).mapToInt(o -> MapUtils.getInteger(o, "SDAY", 0)).sum();
                    int totalCount = Stream.ofNullable(dataList).mapToInt(o -> MapUtils.getInteger(o, "CNT", 0)).sum();
                    double totalAmount = Stream.ofNullable(dataList).mapToDouble(o -> MapUtils.getDouble(o, "TAMT", 0.0)).sum();
                    double totalAmountRatio = Stream.ofNullable(dataList).mapToDouble(o -> MapUtils.getDouble(o, "TAMT_PER", 0.0)).sum();


                    binding.txtTotalSaleDays.setText(String.valueOf(totalPeriodCount));
                    binding.txtTotalCount.setText(String.valueOf(totalCount));
                    binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(totalAmount, mApp.getCurrencyDigits()));
                    // The ratio sum is truncated before adding "%": 33.4 + 33.3 + 33.3 = 100.0
                    // shows "100%", while a sum of 99.9 shows "99%".
                    binding.txtTotalAmountRatio.setText(String.valueOf((int)totalAmountRatio).concat("%"));

                    // Averages always divide by 7, whatever the range. The counts use integer
                    // division, so a total of 20 shows 2. The amount divides as a double, so 20
                    // becomes about 2.857 before currency formatting.
                    binding.txtAverageSaleDays.setText(String.valueOf(totalPeriodCount / 7));
                    binding.txtAverageCount.setText(String.valueOf(totalCount / 7));
                    binding.txtAverageAmount.setText(TextFormatter.getCurrencyText(totalAmount / 7, mApp.getCurrencyDigits()));

                }, throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                    mMainActivity.stopFragmentLoading();
                    showToast(throwable.getMessage());
                }, () -> {
                    // The loading indicator is stopped here on completion and in the error handler
                    // on failure, so either ending clears it.
                    mMainActivity.stopFragmentLoading();
                });

    }

    /**
     * Groups the adapter rows by their DW value and keeps each row's TAMT. If two rows share a DW,
     * the later row's amount wins. A row without DW goes under "" and is never drawn.
     */
    private void setChartData(){

        ArrayList<BarEntry> values = new ArrayList<>();

        Map<String, Double> amountDWMap = new HashMap<>();

        int listSize = fastItemAdapter.getAdapterItems().size();

        for (int i = 0; i < listSize; i++) {

            SaleWeekItem item = fastItemAdapter.getAdapterItem(i);

            Map map = item.rowMap;

            String DW = MapUtils.getString(map, "DW", "");
            double TAMT = MapUtils.getDouble(map, "TAMT", 0.0);

            amountDWMap.put(DW, TAMT);
        }

        // one bar per day of week, 1 (Sunday) to 7 (Saturday)
        for (int i = 1; i <= 7; i++) {
            // Always builds exactly seven bars at x = 1 to 7. A weekday with no row gets a zero
            // bar, so the x positions still line up with the day labels.
            float amount = MapUtils.getFloat(amountDWMap, String.valueOf(i), 0f);
            values.add(new BarEntry(i, amount));
        }

        BarDataSet set1 = new BarDataSet(values, "");

        set1.setDrawIcons(false);
        set1.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.orange)});

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // A text size of 0 hides the value numbers above the bars. A width of 0.9 leaves a 0.1 gap
        // between bars placed one unit apart.
        data.setValueTextSize(0);
        data.setBarWidth(0.9f);

        binding.chart.setData(data);

        // The layout is made visible in onStart so the slide-in is seen from its first frame.
        YoYo.with(Techniques.SlideInUp)
                .duration(300)
                .onStart(animator -> {
                    binding.btChart2.setVisibility(View.VISIBLE);
                    binding.btChart.setVisibility(View.GONE);
                    binding.chartLayout.setVisibility(View.VISIBLE);
                })
                .playOn(binding.chartLayout);
    }

    @Override
    public void onBackPress() {
        // Back goes to the same screen with the same animation as the close button.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown claims the gesture, so later events, including the fling
        // checked below, keep reaching this listener.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Only a left-to-right swipe counts: more than 400 px of travel at over 200 px/s. For
        // example, moving from x=100 to x=600 at 800 px/s goes back. A right-to-left swipe gives a
        // negative difference and is ignored, even though the speed check uses the absolute value.
        if ((e2.getX() - e1.getX()) > 400 && Math.abs(velocityX) > 200) {

            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }

        return true;
    }
}
