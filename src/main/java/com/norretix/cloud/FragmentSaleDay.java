/*
 * Shows daily sales for one store, or the entry at the head of the store list, over a date range.
 * It fills a list of per-day rows with grand totals, shows a count and amount from a second
 * request, and can draw a bar chart from the loaded rows. onCreateView builds the adapter, labels
 * and chart axes in initLayout, then wires the buttons in setListener. defaultFetchData needs the
 * binding, so it must run after the view exists; it sets the last seven days and the first store,
 * then fires both requests. The selected store and the startCal/finishCal range are shared by the
 * fetches, the date pickers, the chart and its axis labels. Changing the store or the dates only
 * updates the screen; new data is loaded only by search or refresh.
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.norretix.cloud.databinding.FragmentSaleDayBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.item.SaleDayItem;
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
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Implements OnGestureListener so that a rightward fling returns to FragmentSlide; of its
 * callbacks, only onDown and onFling return or do anything.
 */
public class FragmentSaleDay extends BaseFragment implements GestureDetector.OnGestureListener {
    public final String TAG = this.getClass().getName();

    private FragmentSaleDayBinding binding;
    /**
     * Created eagerly when the class loads, so getInstance hands out this same object and
     * navigation keeps its selected store and date range.
     */
    private static FragmentSaleDay instance = new FragmentSaleDay();
    boolean refreshButton = false;

    /**
     * Set by defaultFetchData and by the store dialog, and read by both fetches; the value "9999"
     * is sent as an empty string instead.
     */
    String selectedStoreCode;
    String selectedStoreName;
    /**
     * The range bounds are changed in place by the date pickers and formatted as yyyyMMdd for
     * requests; chart bars and axis labels count days from startCal.
     */
    Calendar startCal = Calendar.getInstance();
    Calendar finishCal;

    private FastItemAdapter<SaleDayItem> fastItemAdapter;

    public static FragmentSaleDay getInstance(){
        if(instance == null) instance = new FragmentSaleDay();
        return instance;
    }


    /**
     * Leaves start on the 7th of the current month and finish at now; defaultFetchData replaces
     * both before the first load.
     */
    public FragmentSaleDay() {
        super();
        startCal.set(Calendar.DAY_OF_MONTH, 7);
        finishCal = Calendar.getInstance();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initLayout and setListener because both reach every view through
        // binding.
        binding = FragmentSaleDayBinding.inflate(inflater,container,false);
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout(){
        fastItemAdapter = new FastItemAdapter<>();
        fastItemAdapter.withSelectable(true);
        // Writes the selected store name into the clicked row's own map, then passes that map as
        // the argument to the detail fragment.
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

        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChartIcon2.setTypeface(mApp.getAwesomeFont());
        // Relabels the screen whenever the language changes, until the view is destroyed; the same
        // texts are also set directly below, so they are filled even if no event arrives.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s->{
            binding.txtTitle.setText(getString(R.string.saleDay));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtSearch.setText(getString(R.string.search));

            binding.txtDaySale.setText(getString(R.string.saleDay2));
            binding.txtDate2.setText(getString(R.string.date));
            binding.txtReceiptCount.setText(getString(R.string.statementCount));
            binding.txtAmount.setText(getString(R.string.saleAmount));
            binding.txtPersonCount.setText(getString(R.string.personCount));
            binding.txtAmountPerson.setText(getString(R.string.totalAmountPerson));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.saleNoData);
            binding.txtChart.setText(getString(R.string.chart));
            binding.txtChart2.setText(getString(R.string.close));
        });

        binding.txtTitle.setText(getString(R.string.saleDay));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtSearch.setText(getString(R.string.search));

        binding.txtDaySale.setText(getString(R.string.saleDay2));
        binding.txtDate2.setText(getString(R.string.date));
        binding.txtReceiptCount.setText(getString(R.string.statementCount));
        binding.txtAmount.setText(getString(R.string.saleAmount));
        binding.txtPersonCount.setText(getString(R.string.personCount));
        binding.txtAmountPerson.setText(getString(R.string.totalAmountPerson));
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtNoData.setText(R.string.saleNoData);
        binding.txtChart.setText(getString(R.string.chart));
        binding.txtChart2.setText(getString(R.string.close));




        binding.chart.setDrawBarShadow(false);
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        // Turns a bar index back into a date by adding that many days to the current startCal; for
        // example, index 3 with startCal on the 10th of a month gives the 13th in MM/dd form.
        xAxis.setValueFormatter((value, axis) -> {
            Calendar cal = Calendar.getInstance();
            cal.set(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH));
            cal.add(Calendar.DAY_OF_MONTH, (int) value);
            return DateFormatUtils.format(new Date(cal.getTimeInMillis()), "MM/dd");
        });

        MyAxisValueFormatter custom = new MyAxisValueFormatter();
        YAxis leftAxis = binding.chart.getAxisLeft();
        // Eight labels, but not forced, so the library may pick rounder steps; both axes start at
        // zero.
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // top 값 보다 위쪽에 여백을 주는 퍼센트
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setDescription(null);




    }



    /**
     * Resets the range to the seven days before now, up to now at the same time of day, picks the
     * first store and loads both views. The store list must hold at least one entry or get(0)
     * throws.
     */
    public void defaultFetchData(){
        finishCal = Calendar.getInstance();
        startCal = (Calendar) finishCal.clone();
        startCal.add(Calendar.DAY_OF_MONTH, -7);
        binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
        binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

        List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
        selectedStoreCode = storeList.get(0).getStoreCode();
        selectedStoreName = storeList.get(0).getStoreName();
        binding.txtStoreName.setText(selectedStoreName);

        fetchSaleNowDD();
        fetchSaleDdList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void setListener() {
        // A 1 ms throttle only drops clicks that land within the same millisecond.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    refreshButton = true;
                    fetchSaleNowDD();
                    fetchSaleDdList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
                });

        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);

                });

        RxView.clicks(binding.txtStartIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForStartDate();
                });
        // The date texts open the same pickers as their icons, without a throttle.
        RxView.clicks(binding.txtStart)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o ->{
                    showDatePickerDialogForStartDate();
                });
        RxView.clicks(binding.txtFinish)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o ->{
                    showDatePickerDialogForFinishDate();
                });
        RxView.clicks(binding.txtFinishIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o ->{
                    showDatePickerDialogForFinishDate();
                });
        RxView.clicks(binding.storeLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o ->{
                    // With fewer than two stores there is nothing to choose, so no dialog opens.
                    if (mApp.storeList.size() < 2) return;

                    List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();

                    // The callback only stores the choice and updates the label; the next search
                    // or refresh sends it. It returns null where Kotlin expects Unit.
                    new StoreListDialog(getContext(),storeList, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String selectedStoreCode, String selectedStoreName) {
                            Log.d(FragmentSaleDay.this.TAG, "invoke: storeCode = "+selectedStoreCode+" storeName : "+selectedStoreName);
                            FragmentSaleDay.this.selectedStoreCode = selectedStoreCode;
                            FragmentSaleDay.this.selectedStoreName = selectedStoreName;
                            binding.txtStoreName.setText(FragmentSaleDay.this.selectedStoreName);
                            return null;
                        }
                    }).show();
                });
        RxView.clicks(binding.btChart)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    setChartData();
                });
        RxView.clicks(binding.btChart2)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The views are hidden only after the slide-out ends, so the chart stays
                    // visible while it animates away.
                    YoYo.with(Techniques.SlideOutDown)
                            .duration(300)
                            .onEnd(animator -> {
                                binding.btChart2.setVisibility(View.GONE);
                                binding.btChart.setVisibility(View.VISIBLE);
                                binding.chartLayout.setVisibility(View.GONE);
                            })
                            .playOn(binding.chartLayout);
                });


        // Reloads both views with the current store and range; it is not throttled like the other
        // buttons.
        binding.btSearch.setOnClickListener(v -> {
            fetchSaleNowDD();
            fetchSaleDdList(DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"));
        });

    }

    public void fetchSaleNowDD(){
        // Not called with dates; only the store, company and employee go in the request.
        mApp.getNetworkService()
                .getSaleNowDDFlowable(mApp.getCompanyId(),StringUtils.equals("9999",selectedStoreCode)?"":selectedStoreCode, mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    Dlog.i(map.toString());
                    // A missing Code reads as 0 and is treated as success; missing CNT or TAMT
                    // values show as zero.
                    if (MapUtils.getIntValue(map, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        binding.txtSaleDayAmount.setText("-" + getString(R.string.moneyUnit));
                        binding.txtSaleDayCount.setText("-" + getString(R.string.countUnit));
                    } else {
                        Map data = (Map)MapUtils.getObject(map, "Data");
                        int cnt = MapUtils.getIntValue(data, "CNT");
                        double amt = MapUtils.getDoubleValue(data, "TAMT");
                        binding.txtSaleDayAmount.setText(TextFormatter.getCurrencyText(amt, mApp.getCurrencyDigits()));
                        binding.txtSaleDayCount.setText(String.valueOf(cnt) + getString(R.string.countUnit));
                    }
                }, e -> Dlog.e(e.getMessage(), e));
    }


    public void fetchSaleDdList(String hdateFrom, String hdateTo){
        // Clears the main activity's sale list and hides any open chart, since that chart was
        // built from the rows about to be replaced.
        if (mMainActivity.getSaleList() != null)
            mMainActivity.getSaleList().clear();
        binding.chartLayout.setVisibility(View.GONE);
        binding.btChart.setVisibility(View.VISIBLE);
        // The loading indicator is stopped only in the error or completion handler, not after each
        // item; this request is not bound to the fragment lifecycle.
        mMainActivity.startFragmentLoading();
        mApp.getNetworkService()
                .getSaleDDFlowable(mApp.getCompanyId(),StringUtils.equals("9999",selectedStoreCode)?"":selectedStoreCode,hdateFrom,hdateTo,mApp.getEmpCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    // An exception thrown inside this handler is passed by RxJava to the error
                    // handler below, which stops loading and shows the server message as a toast.
                    if(response.getRetCode() != 0)
                        throw new Exception(response.getMessage());

                    List<Map<String, Object>> data = response.getData();

                    // ofNullable turns a null data list into an empty one, which leaves the
                    // adapter empty and every total at zero.
                    List<SaleDayItem> items = Stream.ofNullable(response.getData())
                            .map(row->{
                                SaleDayItem item = new SaleDayItem();
                                item.rowMap(row);
                                return item;
                            }).toList();

                    fastItemAdapter.setNewList(items);

                    // Missing keys count as zero; for example, rows with CNT 3 and 5 give a total
                    // count of 8.
                    int totalCount = Stream.ofNullable(data).mapToInt(m -> MapUtils.getInteger(m, "CNT", 0)).sum();
                    int totalPersonCount = Stream.ofNullable(data).mapToInt(m -> MapUtils.getInteger(m, "CN", 0)).sum();
                    double totalAmount = Stream.ofNullable(data).mapToDouble(m -> MapUtils.getDouble(m, "TAMT", 0.0)).sum();

                    binding.txtTotalCount.setText(String.valueOf(totalCount));
                    binding.txtTotalPersonCount.setText(String.valueOf(totalPersonCount));
                    // The per-person amount is the summed amount divided by the summed person
                    // count, not an average of each row's ratio.
                    binding.txtTotalAmountPerson.setText(TextFormatter.getCurrencyText(totalAmount / totalPersonCount, mApp.getCurrencyDigits()));
                    binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(totalAmount, mApp.getCurrencyDigits()));


                },e->{
                    Log.e(TAG, e.getMessage(),e);
                    mMainActivity.stopFragmentLoading();
                    showToast(e.getMessage());
                },()->{
                    mMainActivity.stopFragmentLoading();
                });
    }



    private void setChartData(){
        ArrayList<BarEntry> values = new ArrayList<>();
        // Days between the two calendars, plus one so both ends are included. The division is
        // rounded, so a day shortened or lengthened by a clock change still counts as one. With the
        // range defaultFetchData sets (start 7 days before finish, same time of day) this gives
        // 7 + 1 = 8 bars.
        int dayCount = (int) Math.round((finishCal.getTimeInMillis() - startCal.getTimeInMillis()) / (1000.0 * 60 * 60 * 24)) + 1;
        // Works on a clone so that stepping through the days leaves startCal untouched.
        Calendar cal = (Calendar) startCal.clone();

        // Indexes the loaded rows by HDATE. If a date appears twice, the later row wins; a row
        // with no HDATE is stored under an empty key that no day matches.
        Map<String, Double> hdateTamtMap = new HashMap<>();
        int itemCount = fastItemAdapter.getAdapterItems().size();
        for (int i = 0; i < itemCount ; i++){
            Map<String, Object> rowMap = fastItemAdapter.getAdapterItem(i).rowMap;
            hdateTamtMap.put(MapUtils.getString(rowMap, "HDATE", ""), MapUtils.getDouble(rowMap, "TAMT", 0.0));
        }

        // One bar per day in the current range, even if the adapter rows were loaded for an older
        // range. A day with no matching row gets zero. Bar i is startCal plus i days, which is the
        // same offset the x-axis formatter uses, so HDATE must use the yyyyMMdd form for values to
        // match.
        for(int i = 0; i < dayCount; i++){
            float val = MapUtils.getFloat(hdateTamtMap, DateFormatUtils.format(cal, "yyyyMMdd"), 0.0f);
            values.add(new BarEntry(i, val));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        BarDataSet set1;

            // create a dataset
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);

            set1.setColors(ContextCompat.getColor(getContext(), R.color.orange));

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            // Text size zero hides the number above each bar; a width of 0.9 leaves a small gap
            // between bars.
            data.setValueTextSize(0f);
            data.setBarWidth(0.9f);
            binding.chart.setData(data);
        // Visibility is switched when the animation starts, so the layout is visible while it
        // slides in.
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
        // Back goes to FragmentSlide with the same animations as the close button and the fling.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true reports the down event as handled.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }
    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // Needs a rightward move of more than 400 px and a speed above 200 px/s. For example, a
        // fling from x 100 to x 600 is 500 px and qualifies if it is fast enough; a leftward fling
        // never does.
        if(event2.getX() - event1.getX() > 400 && Math.abs(velocityX) > 200){
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);

        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    private void showDatePickerDialogForStartDate(){
        // The dialog opens on the current start date, or on today if startCal is null.
        Calendar c = startCal != null ? startCal : Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            // The dialog's month is zero-based like Calendar.MONTH, so it is passed straight
            // through. set changes only the date, and the time of day is kept.
            startCal.set(year1, month1, dayOfMonth);
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            // If the new start is later than finish, finish moves to the same calendar day so the
            // range is not reversed; nothing is fetched until search or refresh.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                finishCal.set(year1, month1, dayOfMonth);
                binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            }
        }, year, month, day).show();
    }
    private void showDatePickerDialogForFinishDate(){
        Calendar c = finishCal != null ? finishCal : Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            finishCal.set(year1, month1, dayOfMonth);
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            // Mirrors the start picker: a finish date earlier than start pulls start to the same
            // calendar day.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                startCal.set(year1, month1, dayOfMonth);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }
        }, year, month, day).show();
    }
}
