/*
 * Shows sales totals per item for one store over a date range, with a title bar holding refresh
 * and close buttons. onCreateView inflates the binding first, because initLayout and setListener
 * both use it. fetchData either resets the filters or keeps them, depending on the map from
 * getData() and the refreshButton flag, and then hands off to fetchSaleItemList. That method
 * clears the old rows, requests new ones off the main thread, and stores the result on the main
 * activity, where the adapter and the totals loop read it. The date pickers and the store dialog
 * only change the shared fields startCal, finishCal and selectedStoreCode/selectedStoreName, and
 * the next fetch reads them.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentSaleItemBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FragmentSaleItem extends BaseFragment implements GestureDetector.OnGestureListener {

    /**
     * Holds the fully qualified runtime class name and is used as the log tag in the store dialog
     * callback.
     */
    public final String TAG = getClass().getName();

    AdapterSaleItem adapter;

    String selectedStoreCode;
    String selectedStoreName;

    /**
     * Set by the refresh button so that fetchData keeps the current dates and store instead of
     * resetting them, and cleared again at the start of each fetchSaleItemList.
     */
    boolean refreshButton = false;

    /**
     * The query range; the pickers change these objects in place, and fetchSaleItemList formats
     * them as yyyyMMdd for the request.
     */
    Calendar startCal = Calendar.getInstance();
    Calendar finishCal = Calendar.getInstance();

    /**
     * The instance is created eagerly and handed out by getInstance, so the selected store and
     * dates stay on this object between visits for as long as it lives.
     */
    private static FragmentSaleItem instance = new FragmentSaleItem();

    /**
     * Returns singleton class instance
     */
    public static FragmentSaleItem getInstance() {
        if (instance == null) {
            instance = new FragmentSaleItem();
        }
        return instance;
    }

    private FragmentSaleItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSaleItemBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        initLayout();
        setListener();

        return view;
    }

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());

        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());

        // Bound until DESTROY_VIEW so the handler stops before the binding it writes to belongs to
        // a destroyed view.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(o -> {
            binding.txtTitle.setText(getString(R.string.saleItem));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtItem.setText(getString(R.string.item));
            binding.txtSaleCount.setText(getString(R.string.count));
            binding.txtSaleAmount.setText(getString(R.string.saleAmount));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.saleNoData);
        });

        // Sets the same labels right away for the current language; the subscription above repeats
        // this on each later language event.
        binding.txtTitle.setText(getString(R.string.saleItem));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtItem.setText(getString(R.string.item));
        binding.txtSaleCount.setText(getString(R.string.count));
        binding.txtSaleAmount.setText(getString(R.string.saleAmount));
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtNoData.setText(R.string.saleNoData);
    }

    @Override
    public void fetchData() {
        // Unchecked cast: the pending data is expected to be a string-keyed map, or null when
        // nothing is pending.
        Map<String, Object> data = (Map<String, Object>) getData();
        // A missing "refresh" key counts as true. Pending data with refresh true resets the
        // filters, unless refreshButton is set, in which case the else branch below consumes the
        // data and returns. With no pending data, the current filters are loaded unchanged.
        if (data != null && MapUtils.getBoolean(data, "refresh", true) && !refreshButton) {
            startCal = Calendar.getInstance();
            finishCal = Calendar.getInstance();

            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

            // The first entry of this list becomes the default store, so an empty list would throw
            // on get(0).
            List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();

            selectedStoreCode = storeList.get(0).getStoreCode();
            selectedStoreName = storeList.get(0).getStoreName();

            // Clears the pending data so the next search or refresh does not reset the filters
            // again.
            setData(null);
        } else if (data != null) {
            // A request without refresh keeps what is shown. It is consumed too, so search and
            // refresh load again.
            setData(null);
            return;
        }

        // Runs on both the reset path and the null-data path, so the label always shows the store
        // being queried.
        binding.txtStoreName.setText(selectedStoreName);

        fetchSaleItemList();
    }

    @Override
    public void setListener() {
        // Each click listener drops clicks that come within 1 ms of the previous one, runs on the
        // main thread, and is disposed with the fragment lifecycle.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    refreshButton = true;
                    fetchData();
                });

        // Close, back press and a right swipe all lead to the same transition back to
        // FragmentSlide.
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale));

        // The start icon and the start text open the same picker, and so do the two finish
        // controls below.
        RxView.clicks(binding.txtStartIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> showDatePickerDialogForStartDate());

        RxView.clicks(binding.txtStart)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> showDatePickerDialogForStartDate());

        RxView.clicks(binding.txtFinish)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> showDatePickerDialogForFinishDate());

        RxView.clicks(binding.txtFinishIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> showDatePickerDialogForFinishDate());

        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The dialog opens only when the app holds at least two stores; with zero or
                    // one there is nothing to pick.
                    if (mApp.storeList.size() < 2) {
                        return;
                    }

                    List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
                    // The callback only updates the selection and its label; nothing is reloaded
                    // until search or refresh is pressed.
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

        // Search goes through fetchData, so with no pending data it reloads using the current
        // store and dates.
        RxView.clicks(binding.btSearch)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> fetchData());
    }

    /**
     * Clears the previous rows and adapter before the request so old data is not shown while it
     * loads, and starts the refresh spinner that both result paths stop.
     */
    public void fetchSaleItemList() {
        binding.btRefresh.startAnimation(rotateAnim);
        // The activity's list may not exist before the first successful load.
        if (mMainActivity.getSaleList() != null) {
            mMainActivity.getSaleList().clear();
        }
        binding.recyclerView.setAdapter(null);
        adapter = null;
        refreshButton = false;

        // Store code "9999" is sent as an empty string and any other code is sent as is; both
        // dates go out as eight-digit year, month, day strings.
        mApp.getNetworkService().getSalesItemFlowable(mApp.getCompanyId(), StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode, DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"), mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    Dlog.i(map.toString());
                    // getIntValue returns 0 when "Code" is missing, so only an explicit non-zero
                    // code is treated as a failure.
                    if (MapUtils.getIntValue(map, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();
                        return;
                    }

                    // The "Data" list is stored on the main activity, and the adapter and the
                    // totals loop below read that same list.
                    mMainActivity.setSaleList((List)MapUtils.getObject(map, "Data"));

                    // With no rows, only the no-data label is shown, and the totals, the list and
                    // the separator line are hidden.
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

                    adapter = new AdapterSaleItem(mMainActivity, mMainActivity.getSaleList());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // With fewer than 15 rows nested scrolling is turned off; from 15 rows on it
                    // is enabled.
                    if (mMainActivity.getSaleList().size() < 15) {
                        binding.recyclerView.setNestedScrollingEnabled(false);
                    } else {
                        binding.recyclerView.setNestedScrollingEnabled(true);
                    }
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setAdapter(adapter);

                    // Missing QTY or TAMT values count as 0. For example, rows with QTY 2 and 3
                    // and TAMT 1000.0 and 1500.5 give a count of 5 and an amount of 2500.5.
                    int totalCount = 0;
                    double totalAmount = 0;
                    for (Map<String, ?> m : mMainActivity.getSaleList()) {
                        totalCount += MapUtils.getInteger(m, "QTY", 0);
                        totalAmount += MapUtils.getDouble(m, "TAMT", 0d);
                    }

                    binding.btRefresh.clearAnimation();

                    binding.txtTotalCount.setText(String.valueOf(totalCount));
                    // The amount is formatted with the app's configured number of currency digits.
                    binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(totalAmount, mApp.getCurrencyDigits()));
                }, t -> {
                    // Request errors stop the spinner and show the network error text followed by
                    // the exception message in parentheses.
                    binding.btRefresh.clearAnimation();
                    showToast(getString(R.string.networkError) + "(" + t.getMessage() + ")");
                    Dlog.e(t.getMessage(), t);
                });
    }

    @Override
    public void onBackPress() {
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent e) {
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
        // Only a rightward swipe counts: the end x must be more than 400 px past the start, and
        // the horizontal speed over 200 px/s. For example, from x 100 to x 600 at 300 px/s the
        // fragment goes back. The event is reported as consumed either way.
        if (e2.getX() - e1.getX() > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        return true;
    }

    /**
     * The picker opens on the current start date. Only year, month and day are replaced, so the
     * time of day in startCal is kept.
     */
    private void showDatePickerDialogForStartDate() {
        Calendar cal = startCal != null ? startCal : Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            startCal.set(selectedYear, selectedMonth, selectedDay);
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));

            // If the new start is later than the finish, the finish moves to the same date. For
            // example, picking the 12th while the finish is the 10th moves the finish to the 12th.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                finishCal.set(selectedYear, selectedMonth, selectedDay);
                binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            }
        }, year, month, day);

        dialog.show();
    }

    /**
     * Mirrors the start picker: the finish date is set, and a start later than the new finish is
     * pulled back to the same date.
     */
    private void showDatePickerDialogForFinishDate() {
        Calendar cal = finishCal != null ? finishCal : Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            finishCal.set(selectedYear, selectedMonth, selectedDay);
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                startCal.set(selectedYear, selectedMonth, selectedDay);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }
        }, year, month, day);

        dialog.show();
    }
}
