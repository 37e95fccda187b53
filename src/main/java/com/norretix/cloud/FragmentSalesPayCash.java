/*
 * Shows cash-payment sales for a chosen period, store, POS and type, plus a day-sales count and
 * amount. onCreateView inflates the binding, then initLayout sets fonts and labels and setListener
 * wires the clicks. The pickers and dialogs only change fields (startCal, finishCal,
 * selectedStoreCode, selectedPos, the type text); nothing loads until fetchData runs. fetchData
 * either resets those fields from a pending filter or starts two requests that read them. The
 * loaded rows are kept on the main activity's sale list, which the adapter and the total both
 * read.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentSalesCashBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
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
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FragmentSalesPayCash extends BaseFragment implements GestureDetector.OnGestureListener {

    /**
     * Created once when the class loads, so every getInstance call hands back this object and its
     * selection fields outlive each recreated view.
     */
    private static FragmentSalesPayCash instance = new FragmentSalesPayCash();

    private FragmentSalesCashBinding binding;
    /**
     * Uses the runtime class name, so a subclass would log under its own name.
     */
    public final String TAG = getClass().getName();
    /**
     * Set true by the refresh button and back to false at the start of fetchSalesPayCash2; while
     * true, fetchData takes the second branch for a pending filter instead of resetting the
     * selections.
     */
    boolean refreshButton = false;
    AdapterSalesCash adapter;
    /**
     * Both start at the current moment; only their year, month and day are changed later, so the
     * time of day from creation stays and is part of every comparison between them.
     */
    Calendar startCal = Calendar.getInstance();
    Calendar finishCal = Calendar.getInstance();
    String selectedStoreCode, selectedStoreName;
    /**
     * One POS row from the server, or the local entry with an empty POS_CODE; fetchSalesPayCash2
     * sends its POS_CODE, defaulting to an empty string.
     */
    Map<String, String> selectedPos;

    public FragmentSalesPayCash() {
    }

    /**
     * The null check only matters if the static field is cleared elsewhere, because the field is
     * already assigned at class load.
     */
    public static FragmentSalesPayCash getInstance() {
        if (instance == null)
            instance = new FragmentSalesPayCash();
        return instance;
    }

    @Override
    public void fetchData() {
        // A non-null value from getData is a pending request from the caller, and the "refresh"
        // key is read from it. When the map has no "refresh" key it counts as true.
        Map<String, Object> filter = (Map) getData();
        // Three paths. A pending refresh with the button flag clear resets all selections and
        // loads. Any other pending request is consumed without loading. No pending request loads
        // with the current selections.
        if (filter != null &&
                BooleanUtils.isTrue(MapUtils.getBoolean(filter, "refresh", true)) && !refreshButton) {
            startCal = Calendar.getInstance();
            finishCal = Calendar.getInstance();

            // Both labels use the display pattern "yyyy. MM. dd", while the requests use
            // "yyyyMMdd".
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

            // Takes the first entry of the augmented store list, so this reset needs that list to
            // hold at least one store.
            List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
            selectedStoreCode = storeList.get(0).getStoreCode();
            selectedStoreName = storeList.get(0).getStoreName();
            binding.txtType.setText(getString(R.string.all));
            binding.txtPos.setText(getString(R.string.all));

            // Mirrors the first entry that the POS dialog puts in front of the server list, so an
            // empty POS_CODE is sent until a POS is picked.
            Map<String, String> map = new HashMap<>();
            map.put("POS_CODE", "");
            map.put("POS_NAME", getString(R.string.all));

            selectedPos = map;

            // Clearing the data consumes the request, so a later call with no pending data skips
            // the reset and keeps the user's choices.
            setData(null);
        } else if (filter != null) {
            // A request without refresh keeps what is shown. It is consumed too, so search and
            // refresh load again.
            setData(null);
            return;
        }
        // The store label is written on every load path so it matches selectedStoreName after a
        // reset.
        binding.txtStoreName.setText(selectedStoreName);
        // The two requests run side by side and neither waits for the other.
        fetchSaleNowDD();
        fetchSalesPayCash2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds a new binding for each view. Fields that live on the shared instance, such as the
        // dates and selections, keep their values across views.
        binding = FragmentSalesCashBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        return binding.getRoot();
    }


    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtTypeIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtPosIcon.setTypeface(mApp.getAwesomeFont());

        // Relabels every text when the main activity reports a language change. The subscription
        // ends when the view is destroyed, so it never touches a binding from an earlier view.
        mMainActivity.gLanguageChangedEvent
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(lang -> {
                    binding.txtTitle.setText(getString(R.string.salesCashTitle));
                    binding.txtDate.setText(getString(R.string.period));
                    binding.txtStore.setText(getString(R.string.store));
                    binding.txtPosTitle.setText(getString(R.string.POS));
                    binding.txtTypeTitle.setText(getString(R.string.type));
                    binding.txtSearch.setText(getString(R.string.search));
                    binding.txtDaySale.setText(getString(R.string.saleDay2));

                    binding.txtTitle2.setText(getString(R.string.detailHistory));
                    binding.txtDateHeader.setText(getString(R.string.timeOfSale));
                    binding.txtReceiptHeader.setText(getString(R.string.receipt));
                    binding.txtTypeHeader.setText(getString(R.string.type));
                    binding.txtAmountHeader.setText(getString(R.string.saleAmount));
                    binding.txtTotal.setText(getString(R.string.totalAmount2));
                    binding.txtNoData.setText(R.string.historyNoData);
                });

        // Sets the labels right away as well, so they show without waiting for a language event.
        binding.txtTitle.setText(getString(R.string.salesCashTitle));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtPosTitle.setText(getString(R.string.POS));
        binding.txtTypeTitle.setText(getString(R.string.type));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtDaySale.setText(getString(R.string.saleDay2));

        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtDateHeader.setText(getString(R.string.timeOfSale));
        binding.txtReceiptHeader.setText(getString(R.string.receipt));
        binding.txtTypeHeader.setText(getString(R.string.type));
        binding.txtAmountHeader.setText(getString(R.string.saleAmount));
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtNoData.setText(R.string.historyNoData);
    }

    @Override
    public void setListener() {
        // Each click stream drops repeat clicks that arrive within one millisecond. Every stream
        // is bound to the fragment lifecycle, so it stops with the fragment.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    // The flag is raised before fetchData runs. With a pending request this click
                    // only consumes that request, and with none it reloads using the current
                    // selections.
                    refreshButton = true;
                    fetchData();
                });
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    // Same exit as onBackPress and a left-to-right fling: show the slide fragment
                    // with the same animations.
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });


        // The icon and the text for each date open the same picker.
        RxView.clicks(binding.txtStartIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    showDatePickerDialogForStartDate();
                });

        RxView.clicks(binding.txtStart)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    showDatePickerDialogForStartDate();
                });

        RxView.clicks(binding.txtFinish)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    showDatePickerDialogForFinishDate();
                });

        RxView.clicks(binding.txtFinishIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    showDatePickerDialogForFinishDate();
                });

        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    // With fewer than two stores in mApp.storeList there is nothing to choose, so
                    // the dialog is not shown.
                    if (mApp.storeList.size() < 2)
                        return;
                    List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
                    // The callback only stores the choice and updates the label; a search or
                    // refresh is needed to load data for the new store.
                    new StoreListDialog(getContext(), storeList, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);
                            // A Kotlin Function2 returning Unit may return null from Java here,
                            // because the result is not used.
                            return null;
                        }
                    }).show();
                });


        RxView.clicks(binding.typeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    // The chosen label is the only record of the type. fetchSalesPayCash2 compares
                    // the shown text with these strings to build the type code, so the two places
                    // must use the same resources.
                    final String[] typeArray = new String[] {
                            getString(R.string.all),
                            getString(R.string.approval),
                            getString(R.string.cancelApproval)};
                    new MaterialDialog.Builder(mMainActivity)
                            .title(R.string.type)
                            .negativeText(getString(R.string.cancel))
                            .items(typeArray)
                            .itemsCallback((dialog, itemView, which, text) -> {
                                binding.txtType.setText(text);
                            }).show();
                });

        RxView.clicks(binding.posLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    // Asks for the POS list of the selected store. A store code of "9999" is sent
                    // as an empty string, as in the other requests.
                    mApp.getNetworkService()
                            .getPos(mApp.getCompanyId(), StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseMap -> {
                                Dlog.i(responseMap.toString());
                                // A non-zero "Code", or a missing one read as 0, decides between
                                // an error toast and the list.
                                int errorCode = MapUtils.getIntValue(responseMap, "Code");
                                if (errorCode != 0) {
                                    showToast(getString(R.string.networkError));
                                } else {
                                    List<Map<String, String>> dataList = (List)MapUtils.getObject(responseMap, "Data");
                                    // Returns without a message when the response has no "Data"
                                    // list or when mApp.storeList is empty.
                                    if (dataList == null || mApp.storeList.size() < 1)
                                        return;

                                    Map<String, String> allPosMap = new HashMap<>();
                                    allPosMap.put("POS_CODE", "");
                                    allPosMap.put("POS_NAME", getString(R.string.all));
                                    // The "all" entry goes at index 0 of the response list, so the
                                    // dialog position `which` indexes both posArray and dataList.
                                    // For example, picking the third item gives dataList.get(2),
                                    // the second server row.
                                    dataList.add(0, allPosMap);

                                    String[] posArray = new String[dataList.size()];
                                    for (int i = 0; i < dataList.size(); i++) {
                                        // A row without POS_NAME is shown as an empty item so the
                                        // positions stay aligned.
                                        posArray[i] = MapUtils.getString(dataList.get(i), "POS_NAME", "");
                                    }
                                    new MaterialDialog.Builder(mMainActivity)
                                            .title(R.string.POS)
                                            .items(posArray)
                                            .negativeText(getString(R.string.cancel))
                                            .itemsCallback((dialog, itemView, which, text) -> {
                                                // Keeps the whole row so POS_CODE can be read when
                                                // the sales are requested.
                                                selectedPos = dataList.get(which);
                                                binding.txtPos.setText(MapUtils.getString(selectedPos, "POS_NAME"));
                                            }).show();
                                }
                            }, throwable -> {
                                showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                                Dlog.e(throwable.getMessage(), throwable);
                            });
                });
        RxView.clicks(binding.btSearch)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object -> {
                    fetchData();
                });
    }

    /**
     * Loads the day-sales count and amount for the selected store and the current employee code.
     * It runs independently of fetchSalesPayCash2 and writes only its two text views.
     */
    public void fetchSaleNowDD() {
        mApp.getNetworkService()
                .getSaleNowDDFlowable(mApp.getCompanyId(),
                        StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode,
                        mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseMap -> {
                    Dlog.i(responseMap.toString());
                    int errorCode = MapUtils.getIntValue(responseMap, "Code");
                    if (errorCode != 0) {
                        showToast(getString(R.string.networkError));
                        // On a non-zero code, "-" replaces any earlier values so old figures are
                        // not left on screen.
                        binding.txtSaleDayAmount.setText("-");
                        binding.txtSaleDayCount.setText("-");
                    } else {
                        Map<String, Object> dataMap = (Map)MapUtils.getObject(responseMap, "Data");
                        // Missing CNT or TAMT values read as 0 through MapUtils. The amount is
                        // formatted with the app's currency digits.
                        int cnt = MapUtils.getIntValue(dataMap, "CNT");
                        double tamt = MapUtils.getDoubleValue(dataMap, "TAMT");

                        binding.txtSaleDayAmount.setText(TextFormatter.getCurrencyText(tamt, mApp.getCurrencyDigits()));
                        binding.txtSaleDayCount.setText(String.valueOf(cnt) + getString(R.string.countUnit));
                    }
                }, throwable -> {
                    showToast(throwable.getMessage());
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    /**
     * Clears the old results, builds the request from the current fields, then on success stores
     * the rows on the main activity, rebuilds the list and shows the PAYAMT total. The refresh
     * icon spins until one of the three outcomes stops it.
     */
    public void fetchSalesPayCash2() {
        binding.btRefresh.startAnimation(rotateAnim);

        // The list is shared through the main activity, so the old rows are cleared and the
        // adapter detached before any new data arrives.
        if (mMainActivity.getSaleList() != null) {
            mMainActivity.getSaleList().clear();
        }
        binding.recyclerView.setAdapter(null);
        adapter = null;
        // Clearing the flag here lets the next pending refresh reset the selections again.
        refreshButton = false;

        // The type code comes from the shown label: the approval text gives "1", the
        // cancel-approval text gives "2", and anything else, including the "all" text, gives an
        // empty string.
        String salType = "";
        if (binding.txtType.getText().toString().equals(getString(R.string.approval)))
            salType = "1";
        else if (binding.txtType.getText().toString().equals(getString(R.string.cancelApproval)))
            salType = "2";

        // The period is sent as two "yyyyMMdd" strings taken from the calendar fields, so the time
        // of day in the calendars has no effect on the request.
        mApp.getNetworkService()
                .getSalesPayCash2Flowable(mApp.getCompanyId(),
                        StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode,
                        DateFormatUtils.format(startCal, "yyyyMMdd"),
                        DateFormatUtils.format(finishCal, "yyyyMMdd"),
                        MapUtils.getString(selectedPos, "POS_CODE", ""),
                        salType,
                        mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseMap -> {
                    Dlog.i(responseMap.toString());
                    int errorCode = MapUtils.getIntValue(responseMap, "Code");
                    if (errorCode != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();
                    } else {
                        // The "Data" list replaces the shared sale list, and the rest of this
                        // branch reads it back through getSaleList.
                        mMainActivity.setSaleList((List)MapUtils.getObject(responseMap, "Data"));
                        // An empty result hides the list, the total and its divider and shows the
                        // no-data text; any rows reverse all four.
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

                        adapter = new AdapterSalesCash(mMainActivity, mMainActivity.getSaleList());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mMainActivity);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // Below 15 rows nested scrolling is turned off. For example, 14 rows leave
                        // it off and 15 turn it on.
                        if (mMainActivity.getSaleList().size() < 15) {
                            binding.recyclerView.setNestedScrollingEnabled(false);
                        } else {
                            binding.recyclerView.setNestedScrollingEnabled(true);
                        }
                        binding.recyclerView.setLayoutManager(linearLayoutManager);
                        binding.recyclerView.setAdapter(adapter);

                        // Sums over every row, with missing CNT and PAYAMT read as 0. Only the
                        // PAYAMT total is written to the screen.
                        int cnt = 0;
                        double tamt = 0;
                        for (Map<String, ?> data : mMainActivity.getSaleList()) {
                            cnt += MapUtils.getInteger(data, "CNT", 0);
                            tamt += MapUtils.getDouble(data, "PAYAMT", 0d);
                        }
                        binding.btRefresh.clearAnimation();
                        binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(tamt, mApp.getCurrencyDigits()));
                    }
                }, throwable -> {
                    // A transport failure stops the spinner and shows the error message after the
                    // network-error text.
                    binding.btRefresh.clearAnimation();
                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    @Override
    public void onBackPress() {
        // Back goes to the slide fragment, like the close button.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Every down event is reported as handled.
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
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        // Changes screen only for a left-to-right swipe longer than 400 pixels with a horizontal
        // speed above 200. For example, moving from x 100 to x 550 at speed 300 gives 450 > 400,
        // so the screen changes; a right-to-left swipe gives a negative difference and does not.
        if (motionEvent1.getX() - motionEvent.getX() > 400
                && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }

        // Returns true for every fling, whether or not the screen changes.
        return true;
    }

    /**
     * 시작일 달력 설정
     */
    private void showDatePickerDialogForStartDate() {
        // The picker opens on the current start date. DatePickerDialog and Calendar both count
        // months from zero, so the values pass through without adjustment.
        final Calendar cal = startCal != null ? startCal : Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            startCal.set(year1, month1, dayOfMonth);
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));

            // If the new start is after the finish, the finish is moved to the same day so the
            // range is never reversed. The comparison uses full timestamps, including the time of
            // day kept from when each Calendar was created.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                finishCal.set(year1, month1, dayOfMonth);
                binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            }
        }, year, month, day);

        // Picking a date only updates the fields and labels; nothing is reloaded.
        dialog.show();
    }


    /**
     * 종료일 달력 설정
     */
    private void showDatePickerDialogForFinishDate() {
        // The picker opens on the current finish date, with the same zero-based months as the
        // start picker.
        final Calendar cal = finishCal != null ? finishCal : Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            finishCal.set(year1, month1, dayOfMonth);
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));

            // Mirrors the start picker: a finish earlier than the start pulls the start to the
            // same day.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                startCal.set(year1, month1, dayOfMonth);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }
        }, year, month, day);
        dialog.show();
    }
}
