/*
 * Loads the refund list for one store over a date range and lets the user change the range and the
 * store, then reload it. fetchData reads the data from getData to decide whether to reset both
 * dates to today and the store to the first entry of getStoreListAddedAll. It then hands off to
 * fetchSaleRefund, which requests the rows and shows them through AdapterSaleRefund. The two
 * calendars, the selected store code and name, and the refreshButton flag are shared by the click
 * handlers, the date pickers and the request. The rows are stored as mMainActivity's sale list,
 * and the adapter and the empty label read that list. Closing, pressing back or a right fling
 * replaces this fragment with FragmentSlide.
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
import com.norretix.cloud.databinding.FragmentSalesRefundBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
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

public class FragmentSalesRefund extends BaseFragment implements GestureDetector.OnGestureListener {

    private FragmentSalesRefundBinding binding;

    /**
     * Built from the runtime class, so a subclass would log under its own name.
     */
    public final String TAG = getClass().getName();


    /**
     * Rebuilt from each successful response, and set to null while a request is running.
     */
    AdapterSaleRefund adapter;

    /**
     * While true, fetchData does not apply a reset asked for in the pending data; fetchSaleRefund
     * sets it back to false when a load starts.
     */
    boolean refreshButton = false;
    /**
     * Sent to the server by fetchSaleRefund, where the code "9999" is replaced by an empty string.
     */
    String selectedStoreCode;
    String selectedStoreName;
    /**
     * Both start at the moment the fragment is created. The pickers change only year, month and
     * day, and the request formats them as yyyyMMdd, so the time of day never reaches the server.
     */
    Calendar startCal = Calendar.getInstance();
    Calendar finishCal = Calendar.getInstance();

    /**
     * Created eagerly and only assigned again inside getInstance, so getInstance returns this same
     * fragment on every call.
     */
    private static FragmentSalesRefund instance = new FragmentSalesRefund();

    public static FragmentSalesRefund getInstance() {
        if (instance == null)
            instance = new FragmentSalesRefund();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentSalesRefundBinding.inflate(inflater, container, false);
        // initLayout and setListener both use binding, so they must run after the inflate above.
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {

        // The buttons and icon labels share one font from mApp.
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());

        // Relabels the static texts each time gLanguageChangedEvent emits.
        // bindUntilEvent(DESTROY_VIEW) ends the subscription along with the view, so subscriptions
        // do not pile up across recreated views.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
            binding.txtTitle.setText(getString(R.string.refundList));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtDateHeader.setText(getString(R.string.timeOfCancel));
            binding.txtItemHeader.setText(getString(R.string.item));
            binding.txtCountHeader.setText(getString(R.string.count));
            binding.txtNoData.setText(getString(R.string.refundNoData));
        });

        // The same texts are set directly, so the view is labelled even if the event above never
        // emits.
        binding.txtTitle.setText(getString(R.string.refundList));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtDateHeader.setText(getString(R.string.timeOfCancel));
        binding.txtItemHeader.setText(getString(R.string.item));
        binding.txtCountHeader.setText(getString(R.string.count));
        binding.txtNoData.setText(getString(R.string.refundNoData));
    }

    @Override
    public void fetchData() {
        // Read as a raw Map; null means there is no pending request to apply.
        Map data = (Map)getData();

        // There are three cases. In the first, data is present, "refresh" is true or missing
        // (MapUtils defaults to true) and the call is not from the refresh button: the range and
        // store are reset, then the list loads. In the second, data is present otherwise: it is
        // consumed and nothing loads. In the third, data is null: the list loads with the current
        // range and store.
        if(data != null && MapUtils.getBoolean(data, "refresh",true) && !refreshButton) {

            // New calendars, so both dates become today with the current time of day.
            startCal = Calendar.getInstance();
            finishCal = Calendar.getInstance();

            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

            // Copies the list; its first entry becomes the selected store.
            List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
            selectedStoreCode = storeList.get(0).getStoreCode();
            selectedStoreName = storeList.get(0).getStoreName();
            // Clearing the data makes a later search or refresh take the null-data path, which
            // keeps the user's chosen range and store.
            setData(null);
        }
        else if(data != null) {
            // A request without refresh keeps what is shown. It is consumed too, so search and
            // refresh load again.
            setData(null);
            return;
        }

        // The label is set before each load, so it always matches the store that is sent.
        binding.txtStoreName.setText(selectedStoreName);
        fetchSaleRefund();
    }

    @Override
    public void setListener() {

        // throttleFirst with a 1 ms window on the main-thread scheduler drops only clicks that
        // arrive within a millisecond of the previous one. bindToLifecycle disposes the stream at
        // the matching lifecycle end. Each click stream below has the same setup.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    // Set before fetchData, so a pending refresh request is not applied on this
                    // press.
                    refreshButton = true;
                    fetchData();
                });

        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        // The icon and the date text both open the same start-date picker.
        RxView.clicks(binding.txtStartIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForStartDate();
                });

        RxView.clicks(binding.txtStart)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForStartDate();
                });

        // The text and the icon both open the same finish-date picker.
        RxView.clicks(binding.txtFinish)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForFinishDate();
                });

        RxView.clicks(binding.txtFinishIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForFinishDate();
                });

        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    // With fewer than two stores in mApp.storeList there is no choice to make, so
                    // no dialog is shown.
                    if(mApp.storeList.size() < 2) return;
                    List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
                    // The callback only stores the chosen code and name and updates the label; the
                    // list is not reloaded until the next search.
                    StoreListDialog storeListDialog = new StoreListDialog(getContext(), storeList, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);

                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;

                            binding.txtStoreName.setText(selectedStoreName);
                            return null;
                        }
                    } );

                    storeListDialog.show();

                });

        // Search goes through fetchData. Once the data has been consumed, it loads with the chosen
        // range and store.
        RxView.clicks(binding.btSearch)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    fetchData();
                });
    }

    public void fetchSaleRefund() {

        // rotateAnim keeps running until clearAnimation is called in the success, failure-code or
        // error branch below.
        binding.btRefresh.startAnimation(rotateAnim);

        // 매출 리스트 초기화
        if (mMainActivity.getSaleList() != null)
            mMainActivity.getSaleList().clear();

        // The sale list was just cleared, and the current adapter shows that list, so the adapter
        // is detached until new rows arrive.
        binding.recyclerView.setAdapter(null);
        adapter = null;
        refreshButton = false;

        // The request runs on the io scheduler, and the result is observed on the main thread
        // because it touches binding. Dates are sent as yyyyMMdd: a four-digit year, then a
        // zero-padded month and day.
        mApp.getNetworkService().getSalesRefundFlowable(
                mApp.getCompanyId(),
                StringUtils.equals("9999", selectedStoreCode)? "":selectedStoreCode,
                DateFormatUtils.format(startCal, "yyyyMMdd"),
                DateFormatUtils.format(finishCal, "yyyyMMdd"),
                mApp.getEmpCode()
        )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    Dlog.i(response.toString());

                    // getIntValue yields 0 when "Code" is absent, so a response without a code
                    // follows the success branch.
                    if (0 == MapUtils.getIntValue(response, "Code")) {
                        // The "Data" entry is cast unchecked to List and becomes the list that the
                        // adapter and the empty label read.
                        mMainActivity.setSaleList((List)MapUtils.getObject(response, "Data"));

                        if (mMainActivity.getSaleList().size() == 0) binding.txtNoData.setVisibility(View.VISIBLE);
                        else binding.txtNoData.setVisibility(View.GONE);

                        adapter = new AdapterSaleRefund(mMainActivity, mMainActivity.getSaleList());

                        LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                        // 리스트 개수에 따라 자동 스크롤 설정
                        if(mMainActivity.getSaleList().size() < 15)
                            binding.recyclerView.setNestedScrollingEnabled(false);
                        else
                            binding.recyclerView.setNestedScrollingEnabled(true);

                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(adapter);
                        binding.btRefresh.clearAnimation();
                    } else {
                        // A non-zero code stops the spinner and shows a generic network error,
                        // without the server's message.
                        binding.btRefresh.clearAnimation();
                        showToast(getString(R.string.networkError));
                    }

                }, throwable -> {
                    binding.btRefresh.clearAnimation();
                    // On a thrown error, its message is appended in parentheses to the error text.
                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    @Override
    public void onBackPress() {
        // Back goes to the same place as the close button, with the same animations.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true reports the down event as handled, so a touch handler that returns the
        // detector's result keeps receiving the gesture up to the fling.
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

        // Only a left-to-right move of more than 400 px, with horizontal speed above 200 px/s,
        // goes back. For example, x moving from 100 to 550 at 250 px/s navigates, while 100 to 450
        // does not. A leftward fling is ignored.
        float SWIPE_MIN_DISTANCE = 400;
        if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) {
            // Right fling 발생
            if (Math.abs(velocityX) > 200) {
                replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
            }
        }
        // Reports the fling as consumed whether or not it navigated.
        return true;
    }

    private void showDatePickerDialogForStartDate() {
        // Use the selected start date (or today) as the default date in the picker
        Calendar calendar = startCal;
        if(calendar == null) calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month passes through
        // unchanged both ways.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and show it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            // Date selected callback
            // 사용자가 선택한 날짜를 처리
            startCal.set(year1, month1, dayOfMonth);
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            // If the new start falls after finish, finish moves to the same day, so the range
            // never inverts. For example, with finish on the 10th and start picked as the 12th,
            // both end up on the 12th.
            if(startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                finishCal.set(year1, month1, dayOfMonth);
                binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            }

        }, year, month, day);
        datePickerDialog.show();
    }

    private void showDatePickerDialogForFinishDate() {
        // Use the selected finish date (or today) as the default date in the picker
        Calendar calendar = finishCal;
        if(calendar == null) calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and show it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            // Date selected callback
            // 사용자가 선택한 날짜를 처리
            finishCal.set(year1, month1, dayOfMonth);
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            // This mirrors the start picker: a finish date before start pulls start back to the
            // same day.
            if(startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                startCal.set(year1, month1, dayOfMonth);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }

        }, year, month, day);
        datePickerDialog.show();
    }
}
