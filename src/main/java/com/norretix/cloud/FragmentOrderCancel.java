/*
 * Shows the cancelled orders for a chosen period, store and POS, loaded from the network service,
 * with the total cancelled quantity. fetchData decides whether a pending request resets the
 * filters to today, the first store and all POS. fetchOrderCancelList then sends the filters and
 * puts the result in the sale list held by the main activity, shown through a new adapter. The
 * click handlers in setListener edit the filter fields that fetchOrderCancelList later reads, and
 * both the search and refresh buttons go through fetchData. The refreshButton flag is set by the
 * refresh button and cleared when a load starts.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentOrderCancelBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

public class FragmentOrderCancel extends BaseFragment implements GestureDetector.OnGestureListener {
    /**
     * Log tag taken from the runtime class name.
     */
    public final String TAG = this.getClass().getName();

    /**
     * Created eagerly and returned by getInstance, so navigation reuses one object: the filter
     * fields below outlive each view, while the binding is rebuilt in every onCreateView.
     */
    private static FragmentOrderCancel instance = new FragmentOrderCancel();

    private FragmentOrderCancelBinding binding;

    public static FragmentOrderCancel getInstance() {
        if (instance == null) {
            instance = new FragmentOrderCancel();
        }
        return instance;
    }

    public FragmentOrderCancel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initLayout and setListener, which both read its views.
        binding = FragmentOrderCancelBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        return binding.getRoot();
    }

    /**
     * Rebuilt on every load, and null while a request is in flight.
     */
    AdapterOrderCancel adapter;
    /**
     * Set by the refresh button. While it is true, a pending request map makes fetchData clear the
     * map and return without loading. fetchOrderCancelList sets it back to false.
     */
    boolean refreshButton = false;

    @Override
    public void initLayout() {
        // The icon views use the application's icon font so that their text draws as glyphs.
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtPosIcon.setTypeface(mApp.getAwesomeFont());

        // Sets every label again when the main activity reports a language change. bindUntilEvent
        // ends the subscription at DESTROY_VIEW, so a binding whose view is gone is not touched.
        // The same labels are set once below for the current language, so a new label must be
        // added in both places.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
            binding.txtTitle1.setText(getString(R.string.orderCancelList));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtPosTitle.setText(getString(R.string.POS));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.orderCancelNoData);

            binding.txtTitle2.setText(getString(R.string.detailHistory));

            binding.txtPosHeader.setText(getString(R.string.POS));
            binding.txtTableHeader.setText(getString(R.string.table_name_title));
            binding.txtCancelDateHeader.setText(getString(R.string.timeOfCancel));
            binding.txtCountHeader.setText(getString(R.string.count));
            binding.txtItemNameHeader.setText(getString(R.string.item));

        });
        binding.txtTitle1.setText(getString(R.string.orderCancelList));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtPosTitle.setText(getString(R.string.POS));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtNoData.setText(R.string.orderCancelNoData);
        binding.txtTotal.setText(getString(R.string.totalAmount2));

        binding.txtTitle2.setText(getString(R.string.detailHistory));

        binding.txtPosHeader.setText(getString(R.string.POS));
        binding.txtTableHeader.setText(getString(R.string.table_name_title));
        binding.txtCancelDateHeader.setText(getString(R.string.timeOfCancel));
        binding.txtCountHeader.setText(getString(R.string.count));
        binding.txtItemNameHeader.setText(getString(R.string.item));
    }

    /**
     * Bounds of the search period, both starting at the current moment. The pickers change only
     * the date part, so each keeps the time of day it was created with.
     */
    Calendar startCal = Calendar.getInstance();
    Calendar finishCal = Calendar.getInstance();

    /**
     * Filters read by fetchOrderCancelList. selectedPos holds POS_CODE and POS_NAME, and an empty
     * POS_CODE means all POS.
     */
    String selectedStoreCode;
    String selectedStoreName;
    Map<String, String> selectedPos;

    @Override
    public void fetchData() {
        // A non-null map is a pending request. Each branch that sees one clears it with
        // setData(null), so it is handled only once.
        Map m = (Map) getData();
        // Reset path: taken only when the request asks for a refresh (true by default when the key
        // is missing) and the refresh button did not start this call.
        if (m != null && MapUtils.getBoolean(m, "refresh", true) && !refreshButton) {
            startCal = Calendar.getInstance();
            finishCal = Calendar.getInstance();

            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            // Assumes the store list with the all-stores entry is not empty, because its index 0
            // becomes the default store.
            List<Store> list = Stream.of(getStoreListAddedAll()).toList();
            selectedStoreCode = list.get(0).getStoreCode();
            selectedStoreName = list.get(0).getStoreName();
            binding.txtPos.setText(getString(R.string.all));
            selectedPos = new HashMap<>();
            selectedPos.put("POS_CODE", "");
            selectedPos.put("POS_NAME", getString(R.string.all));

            setData(null);
        } else if (m != null) {
            // A request without refresh keeps what is shown. It is consumed too, so search and
            // refresh load again.
            setData(null);
            return;
        }


        // Reached on the reset path and whenever no request is pending, as for a search or a
        // refresh with nothing queued. The labels are redrawn from the kept selections before the
        // load.
        binding.txtStoreName.setText(selectedStoreName);
        binding.txtPos.setText(MapUtils.getString(selectedPos, "POS_NAME"));
        fetchOrderCancelList();
    }


    @Override
    public void setListener() {
        // throttleFirst with a one-millisecond window drops only clicks that arrive within the
        // same millisecond. bindToLifecycle ends each subscription at the matching lifecycle
        // event.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    // Marks the call as a manual refresh, so a pending reset request is consumed
                    // but not applied.
                    refreshButton = true;
                    fetchData();
                });

        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale));

        // The start icon and the start label open the same picker, and the two finish views below
        // do the same for the finish date.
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
                    // With fewer than two stores there is nothing to choose, so no dialog opens.
                    if (mApp.storeList.size() < 2) return;
                    List<Store> list = Stream.of(getStoreListAddedAll()).toList();
                    StoreListDialog storeListDialog = new StoreListDialog(getContext(), list, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
                            // Only the store changes here. selectedPos is left as it was, and the
                            // new store takes effect on the next load.
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);
                            return null;
                        }
                    });
                    storeListDialog.show();
                });

        RxView.clicks(binding.posLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // Loads the POS list for the selected store on every tap of the POS row, with
                    // the all-stores code sent as an empty string.
                    mApp.getNetworkService().getPos(mApp.getCompanyId(), StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(m -> {

                                Dlog.i(m.toString());
                                // A nonzero Code in the response body is treated as a failure.
                                // Transport errors go to the error callback instead.
                                if (MapUtils.getIntValue(m, "Code") != 0) {
                                    showToast(getString(R.string.networkError));
                                    return;
                                }
                                List<Map<String, String>> list = (List)MapUtils.getObject(m, "Data");

                                // Puts an all-POS entry with an empty code first, so dialog row 0
                                // means all. Names are copied in list order, so the chosen index
                                // maps straight back to its map. For example, two POS from the
                                // server give three rows, and tapping row 2 selects the second
                                // server entry.
                                if (list != null && mApp.storeList.size() >= 1) {
                                    Map<String, String> first = new HashMap<>();
                                    first.put("POS_CODE", "");
                                    first.put("POS_NAME", getString(R.string.all));
                                    list.add(0, first);

                                    String[] posList = new String[list.size()];
                                    for (int i = 0; i < list.size(); i++) {
                                        // A POS without a name shows as an empty row rather than
                                        // "null".
                                        posList[i] = MapUtils.getString(list.get(i), "POS_NAME", "");
                                    }

                                    new MaterialDialog.Builder(mMainActivity)
                                            .title(R.string.POS)
                                            .negativeText(getString(R.string.cancel))
                                            .items(posList)
                                            .itemsCallback((dialog, view, which, text) -> {
                                                selectedPos = list.get(which);
                                                binding.txtPos.setText(MapUtils.getString(selectedPos, "POS_NAME"));
                                            })
                                            .show();
                                }

                            }, e -> {

                                // The exception message is appended to the toast, and the error is
                                // also logged with its stack.
                                showToast(getString(R.string.networkError) + "(" + e.getMessage() + ")");
                                Dlog.e(e.getMessage(), e);
                            });
                });

        // Search keeps the current filters. With no pending request, fetchData goes straight to
        // the load.
        RxView.clicks(binding.btSearch)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    fetchData();
                });
    }

    public void fetchOrderCancelList() {
        // Spins the refresh icon until a response or an error arrives. Each exit path below clears
        // the animation.
        binding.btRefresh.startAnimation(rotateAnim);
        // The sale list lives in the main activity. It is emptied and the adapter detached before
        // the request, so rows from the last load are not shown while this one runs.
        mMainActivity.getSaleList().clear();
        binding.recyclerView.setAdapter(null);
        adapter = null;
        // Clears the flag set by the refresh button, so the next pending request is applied
        // normally.
        refreshButton = false;

        // "9999" is the "all stores" entry, sent as an empty store code
        String sCode = StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode;

        // Sends the start and finish days as yyyyMMdd. A POS code that is absent falls back to an
        // empty string, which means all POS.
        mApp.getNetworkService().getOrderCancelFlowable(
                mApp.getCompanyId(),
                sCode,
                DateFormatUtils.format(startCal, "yyyyMMdd"),
                DateFormatUtils.format(finishCal, "yyyyMMdd"),
                MapUtils.getString(selectedPos, "POS_CODE", ""),
                mApp.getEmpCode()
        ).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(m -> {
                    Dlog.i(m.toString());

                    if (MapUtils.getIntValue(m, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();
                        return;
                    }

                    // Replaces the shared list with the Data array of the response. The adapter
                    // and the total below both read from it.
                    mMainActivity.setSaleList((List)MapUtils.getObject(m, "Data"));

                    // An empty result shows the no-data text and hides the total row and its
                    // divider.
                    if (mMainActivity.getSaleList().size() == 0) {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.totalLayout.setVisibility(View.GONE);
                        binding.totalDotLine.setVisibility(View.GONE);
                    } else {
                        binding.txtNoData.setVisibility(View.GONE);
                        binding.totalLayout.setVisibility(View.VISIBLE);
                        binding.totalDotLine.setVisibility(View.VISIBLE);
                    }
                    adapter = new AdapterOrderCancel(mMainActivity, mMainActivity.getSaleList());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                    // Below 15 rows the list does not take part in nested scrolling; from 15 rows
                    // on it does.
                    if (mMainActivity.getSaleList().size() < 15) {
                        binding.recyclerView.setNestedScrollingEnabled(false);
                    } else {
                        binding.recyclerView.setNestedScrollingEnabled(true);
                    }
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setAdapter(adapter);

                    // The total is the sum of QTY over all rows, with a missing value counted as
                    // 0. For QTY values 2, missing and 3 it shows 5.
                    int count = 0;
                    for (Map m1 : mMainActivity.getSaleList()) {
                        count += MapUtils.getInteger(m1, "QTY", 0);
                    }
                    binding.txtTotalCount.setText(String.valueOf(count));
                    binding.btRefresh.clearAnimation();
                }, e -> {
                    binding.btRefresh.clearAnimation();
                    showToast(getString(R.string.networkError) + "(" + e.getMessage() + ")");
                    Dlog.e(e.getMessage(), e);
                });
    }

    @Override
    public void onBackPress() {
        // Back goes to the same screen, with the same animations, as the close button.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true reports the down event as handled, so a touch handler that passes this
        // result on keeps getting the rest of the gesture, which onFling needs.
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
        // Only a fling that ends more than 400 pixels right of where it began, and whose
        // horizontal speed exceeds 200 in either direction, goes back. A 500-pixel swipe at a
        // speed of 150 is ignored. Every fling is reported as handled.
        if (e2.getX() - e1.getX() > 400) {    //move right
            if (Math.abs(velocityX) > 200) {
                replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
            }
        }
        return true;
    }

    /**
     * Opens a date picker at the current start date, falling back to today if startCal is null. A
     * start picked later than the finish pulls the finish to the same day, so the range never
     * inverts. For example, picking a start three days after the finish sets both to that day.
     */
    private void showDatePickerDialogForStartDate() {

        Calendar cal = startCal;
        if (cal == null) {
            cal = Calendar.getInstance();
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year1, month1, dayOfMonth1) -> {
                    // Calendar months are zero-based, as the picker's are, so the values pass
                    // through unchanged. The time of day already in startCal is kept.
                    startCal.set(year1, month1, dayOfMonth1);

                    binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));

                    // The comparison uses full timestamps, so on the same day the times kept from
                    // creation decide it.
                    if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                        finishCal.set(year1, month1, dayOfMonth1);
                        binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
                    }
                }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Works like the start picker in the other direction: a finish earlier than the start pulls
     * the start to the same day.
     */
    private void showDatePickerDialogForFinishDate() {
        Calendar cal = finishCal;
        if (cal == null) {
            cal = Calendar.getInstance();
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year1, month1, dayOfMonth1) -> {
                    finishCal.set(year1, month1, dayOfMonth1);
                    binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

                    if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                        startCal.set(year1, month1, dayOfMonth1);
                        binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
                    }
                }, year, month, dayOfMonth);
        datePickerDialog.show();
    }
}
