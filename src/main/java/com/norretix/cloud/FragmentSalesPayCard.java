/*
 * Shows card-payment sales for a chosen period, store, POS and approval type, plus a sales count
 * and amount from getSaleNowDDFlowable. onCreateView inflates the binding, sets the labels and
 * wires the click streams. fetchData then either resets the filters to their defaults or keeps
 * them, and runs two independent requests: fetchSaleNowDD for the count and amount, and
 * fetchSalesPayCard for the list and its total. The filters live in fields (store code and name,
 * selectedPos, startCal, finishCal) and in the text of txtType, and the dialogs only change those,
 * so a new query waits for search or refresh. Results go into the main activity's shared sale
 * list, which the adapter reads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentSalesCardBinding;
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
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

// Tab 메뉴 > 매출카드내역
public class FragmentSalesPayCard extends BaseFragment implements GestureDetector.OnGestureListener {
    /**
     * Created when the class loads; getInstance returns this shared object and makes a new one
     * only when the field is null.
     */
    private static FragmentSalesPayCard instance = new FragmentSalesPayCard();
    public final String TAG = this.getClass().getName();
    private FragmentSalesCardBinding binding;
    AdapterSalesCard adapter;
    String selectedStoreCode;
    String selectedStoreName;
    /**
     * Set by the refresh button just before it calls fetchData and cleared at the start of
     * fetchSalesPayCard; while true, fetchData does not reset the filters to their defaults.
     */
    boolean refreshButton = false;
    /**
     * The chosen POS as a map with POS_CODE and POS_NAME keys; an empty POS_CODE is the all entry,
     * and fetchSalesPayCard sends POS_CODE, or an empty string if it is missing.
     */
    Map<String, String> selectedPos;
    /**
     * Only the date part is chosen in the pickers; these are shown as yyyy. MM. dd and sent as
     * yyyyMMdd.
     */
    Calendar startCal = Calendar.getInstance(); // 검색 시작 날짜
    Calendar finishCal = Calendar.getInstance();// 검색 종료 날짜

    public static FragmentSalesPayCard getInstance() {
        if (instance == null) {
            instance = new FragmentSalesPayCard();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initLayout and setListener, which both reach the views
        // through it.
        binding = FragmentSalesCardBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        return binding.getRoot();
    }


    @Override
    public void initLayout() {
        // Icon views use the app's icon font so their text renders as glyphs.
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtTypeIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtPosIcon.setTypeface(mApp.getAwesomeFont());

        // Re-applies every label when the language changes; bindUntilEvent ends the subscription
        // at DESTROY_VIEW, so a binding from a destroyed view is not touched.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(aVoid -> {
            binding.txtTitle.setText(getString(R.string.salesCardTitle));
            binding.txtDate.setText(getString(R.string.period));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtPosTitle.setText(getString(R.string.POS));
            binding.txtTypeTitle.setText(getString(R.string.type));
            binding.txtSearch.setText(getString(R.string.search));
            binding.txtDaySale.setText(getString(R.string.saleDay2));
            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtDateHeader.setText(getString(R.string.timeOfSale));
            binding.txtCardHeader.setText(getString(R.string.card));
            binding.txtTypeHeader.setText(getString(R.string.type));
            binding.txtAmountHeader.setText(getString(R.string.saleAmount));
            binding.txtTotal.setText(getString(R.string.totalAmount2));
            binding.txtNoData.setText(R.string.historyNoData);
        });

        // The same texts are set right away, so the labels are filled even if no language event
        // arrives.
        binding.txtTitle.setText(getString(R.string.salesCardTitle));
        binding.txtDate.setText(getString(R.string.period));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtPosTitle.setText(getString(R.string.POS));
        binding.txtTypeTitle.setText(getString(R.string.type));
        binding.txtSearch.setText(getString(R.string.search));
        binding.txtDaySale.setText(getString(R.string.saleDay2));
        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtDateHeader.setText(getString(R.string.timeOfSale));
        binding.txtCardHeader.setText(getString(R.string.card));
        binding.txtTypeHeader.setText(getString(R.string.type));
        binding.txtAmountHeader.setText(getString(R.string.saleAmount));
        binding.txtTotal.setText(getString(R.string.totalAmount2));
        binding.txtNoData.setText(R.string.historyNoData);

    }

    @Override
    public void fetchData() {
        // getData carries a one-shot request map; each branch that finds one calls setData(null),
        // so the next call sees null.
        Map<String, Object> bundle = (Map<String, Object>) getData();
        // Defaults apply only when a map is present, its refresh flag is true or absent (the
        // MapUtils default is true), and the refresh button did not start this call. A map with
        // refresh=false, or any map during a refresh-button call, goes to the last branch and
        // returns without loading.
        if (bundle != null && MapUtils.getBoolean(bundle, "refresh", true) && !refreshButton) {     // 새로고침
            /* default값 셋팅 */
            startCal = Calendar.getInstance(); // 검색 시작 날짜
            finishCal = Calendar.getInstance();// 검색 종료 날짜
            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            List<Store> toQueryStoreList = Stream.of(getStoreListAddedAll()).toList();
            // The first entry of getStoreListAddedAll becomes the default store; get(0) needs that
            // list to be non-empty.
            selectedStoreCode = toQueryStoreList.get(0).getStoreCode();
            selectedStoreName = toQueryStoreList.get(0).getStoreName();
            binding.txtType.setText(getString(R.string.all));
            binding.txtPos.setText(getString(R.string.all));
            // Same shape as the all entry that the POS dialog puts first, so POS_CODE is empty in
            // both.
            Map<String, String> map = new HashMap<>();
            map.put("POS_CODE", "");
            map.put("POS_NAME", getString(R.string.all));
            selectedPos = map;
            setData(null);
        } else if (bundle == null) {                            // 스와이핑해서 넘어왔을 때
        } else {                                                // 이외
            // A request without refresh keeps what is shown. It is consumed too, so search and
            // refresh load again.
            setData(null);
            return;
        }
        // Reached from the defaults branch or with a null bundle; with null, the current filters
        // are queried unchanged, which is how search and a later refresh reload.
        binding.txtStoreName.setText(selectedStoreName);
        // The two requests run independently and may finish in either order.
        fetchSaleNowDD(); // 금월 매출액
        fetchSalesPayCard(); // 기간별 매출카드 내역
    }

    @Override
    public void setListener() {
        // Every click stream is bound to the fragment lifecycle and handled on the main thread,
        // where the views may be touched.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    // 새로고침
                    refreshButton = true;
                    fetchData();
                });
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // Close, back press and a right swipe all replace this screen with
                    // FragmentSlide using the same animations.
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        // 시작 날짜 선택
        RxView.clicks(binding.txtStartIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForStartDate();
                });
        // 시작 날짜 선택
        RxView.clicks(binding.txtStart)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForStartDate();
                });
        // 종료 날짜 선택
        RxView.clicks(binding.txtFinish)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForFinishDate();
                });

        // 종료 날짜 선택
        RxView.clicks(binding.txtFinishIcon)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    showDatePickerDialogForFinishDate();
                });

        // 매장 선택
        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // With fewer than two stores there is nothing to choose, so no dialog opens.
                    if (mApp.storeList.size() < 2) {
                        return;
                    }
                    List<Store> toQueryStoreList = Stream.of(getStoreListAddedAll()).toList();
                    StoreListDialog sld = new StoreListDialog(getContext(), toQueryStoreList, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
                            // Only the selection and its label change here; no request is sent
                            // until search or refresh.
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);
                            return null;
                        }
                    });
                    sld.show();
                });

        // 카드타입 선택
        RxView.clicks(binding.typeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The chosen label itself is the type state: fetchSalesPayCard compares
                    // txtType's text with these strings to pick the request code.
                    String[] typeItems = new String[]{getString(R.string.all), getString(R.string.signApproval), getString(R.string.creditApproval), getString(R.string.cancelApproval)};
                    new MaterialDialog.Builder(mMainActivity)
                            .title(R.string.type)
                            .negativeText(getString(R.string.cancel))
                            .items(typeItems)
                            .itemsCallback((dialog, view, which, text) -> {
                                binding.txtType.setText(text);
                            })
                            .show();
                });

        // POS 선택
        RxView.clicks(binding.posLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // Loads the POS list for the current store; a store code equal to "9999" is
                    // sent as an empty string, as in the other two requests.
                    mApp.getNetworkService()
                            .getPos(mApp.getCompanyId(), StringUtils.equals("9999", selectedStoreCode)?"":selectedStoreCode)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resultMap -> {
                                Dlog.i(resultMap.toString());
                                // MapUtils reads a missing Code as 0, so such a response passes
                                // this check.
                                if (MapUtils.getIntValue(resultMap, "Code") != 0) {
                                    showToast(getString(R.string.networkError));
                                    return;
                                }
                                List<Map<String, ?>> posList = (List<Map<String, ?>>) MapUtils.getObject(resultMap, "Data");
                                if (posList == null || mApp.storeList.size() < 1) {
                                    return;
                                }
                                Map<String, String> allPos = new HashMap<>();
                                allPos.put("POS_CODE", "");
                                allPos.put("POS_NAME", getString(R.string.all));
                                // Putting the all entry at index 0 keeps the dialog index aligned
                                // with posList; for two POS from the server the dialog shows three
                                // items and which 0 selects all.
                                posList.add(0, allPos);
                                String[] posArr = new String[posList.size()];
                                for (int i = 0; i < posList.size(); i++) {
                                    // Entries without POS_NAME show as empty text.
                                    posArr[i] = MapUtils.getString(posList.get(i), "POS_NAME", "");
                                }
                                new MaterialDialog.Builder(mMainActivity)
                                        .title(R.string.POS)
                                        .negativeText(getString(R.string.cancel))
                                        .negativeText(getString(R.string.cancel))
                                        .items(posArr)
                                        .itemsCallback((dialog, view, which, text) -> {
                                            // The whole map is kept so fetchSalesPayCard can read
                                            // POS_CODE from it later.
                                            selectedPos = (Map) posList.get(which);
                                            binding.txtPos.setText(MapUtils.getString(selectedPos, "POS_NAME"));
                                        })
                                        .show();
                            }, throwable -> {
                                showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                                Dlog.e(throwable.getMessage(), throwable);
                            });

                });

        // 검색버튼
        RxView.clicks(binding.btSearch)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // 검색
                    fetchData();
                });
    }

    // <SaleNowDD><!-- 금월 매출액(금일) -->
    public void fetchSaleNowDD() {
        // The store code is mapped as in the POS request; the period, POS and type filters are not
        // sent here.
        mApp.getNetworkService().getSaleNowDDFlowable(mApp.getCompanyId(),
                StringUtils.equals("9999", selectedStoreCode)?"":selectedStoreCode,
                mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultMap -> {
                    Dlog.i(resultMap.toString());
                    // On a non-zero Code both fields show - so numbers from an earlier query are
                    // not left on screen.
                    if (MapUtils.getIntValue(resultMap, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        binding.txtSaleDayAmount.setText("-");
                        binding.txtSaleDayCount.setText("-");
                        return;
                    }
                    Map<String, ?> map = (Map<String, ?>) MapUtils.getObject(resultMap, "Data");

                    // A missing CNT or TAMT, or a missing Data map, reads as 0 through MapUtils.
                    int saleCount = MapUtils.getIntValue(map, "CNT");
                    double saleAmount = MapUtils.getDoubleValue(map, "TAMT");

                    // Formatted with the app's currency digit count.
                    binding.txtSaleDayAmount.setText(TextFormatter.getCurrencyText(saleAmount, mApp.getCurrencyDigits()));

                    binding.txtSaleDayCount.setText(String.valueOf(saleCount) + getString(R.string.countUnit));
                }, throwable -> {
                    // On failure the toast shows only the error message and both fields keep their
                    // previous text.
                    showToast(throwable.getMessage());
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    // 매출결제내역 카드사용 POS별
    public void fetchSalesPayCard() {
        // The refresh icon spins until one of the three result paths below clears it.
        binding.btRefresh.startAnimation(rotateAnim);
        if (mMainActivity.getSaleList() != null) {
            // The shared list is emptied and the adapter dropped first, so old rows are not shown
            // while the request runs.
            mMainActivity.getSaleList().clear();
        }
        binding.recyclerView.setAdapter(null);
        adapter = null;
        refreshButton = false;
        String appType = "";
        // Maps the visible type label to the request code: creditApproval gives 1, signApproval 3,
        // cancelApproval 2; the all label or any other text leaves it empty.
        if (binding.txtType.getText().toString().equals(getString(R.string.creditApproval)))
            appType = "1";
        else if (binding.txtType.getText().toString().equals(getString(R.string.signApproval)))
            appType = "3";
        else if (binding.txtType.getText().toString().equals(getString(R.string.cancelApproval)))
            appType = "2";

        // A start set in the picker to year Y, month index 0, day 5 is formatted as Y0105 here.
        mApp.getNetworkService().getSalesPayCardFlowable(mApp.getCompanyId(),
                StringUtils.equals("9999", selectedStoreCode)?"":selectedStoreCode,
                DateFormatUtils.format(startCal, "yyyyMMdd"), DateFormatUtils.format(finishCal, "yyyyMMdd"),
                MapUtils.getString(selectedPos, "POS_CODE", ""),
                appType, mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultMap -> {
                    Dlog.i(resultMap.toString());
                    if (MapUtils.getIntValue(resultMap, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();
                        return;
                    }

                    List<Map<String, ?>> saleList = (List<Map<String, ?>>) MapUtils.getObject(resultMap, "Data");

                    // Stored in the main activity; the adapter and the total below both read the
                    // list back from there.
                    mMainActivity.setSaleList((List)saleList);
                    // An empty result shows only the no-data text and hides the rows, total and
                    // divider.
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

                    adapter = new AdapterSalesCard(mMainActivity, mMainActivity.getSaleList());
                    LinearLayoutManager lm = new LinearLayoutManager(mMainActivity);
                    lm.setOrientation(RecyclerView.VERTICAL);
                    // Below 15 rows nested scrolling is off; at 15 or more it is on.
                    if (mMainActivity.getSaleList().size() < 15) binding.recyclerView.setNestedScrollingEnabled(false);
                    else binding.recyclerView.setNestedScrollingEnabled(true);
                    binding.recyclerView.setLayoutManager(lm);
                    binding.recyclerView.setAdapter(adapter);

                    // Sums PAYAMT over all rows, counting a missing value as 0; rows of 1000 and
                    // 2500.5 give 3500.5.
                    double allTotalAmount = 0D;
                    for (Map<String, ?> item : mMainActivity.getSaleList()) {
                        allTotalAmount += MapUtils.getDouble(item, "PAYAMT", 0D);
                    }
                    binding.btRefresh.clearAnimation();
                    binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(allTotalAmount, mApp.getCurrencyDigits()));
                }, throwable -> {
                    // The spinner is stopped on failure as well, and the message is added to the
                    // network error toast.
                    binding.btRefresh.clearAnimation();
                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true reports the down event as consumed.
        return true;
    }

    /**
     * A move counts only if it goes more than 400 px to the right and is faster than 200
     * px/s either way. For example, x going from 100 to 600 is 500 px, so it qualifies.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent upEvent, float velocityX, float velocityY) {

        // Only the horizontal distance is compared; vertical movement and left swipes never
        // navigate.
        float fromX = e1.getX();
        float toX = upEvent.getX();
        // 오른쪽으로 스와이프하면 메뉴 화면으로 이동
        if (toX - fromX > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        // Returns true whether or not navigation happened.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scrolls and single taps are not handled here and report false.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onBackPress() {
        // Back leaves this screen the same way as the close button.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    private void showDatePickerDialogForStartDate() {

        // The picker opens on the stored start date; the null fallback uses the current date.
        Calendar cal = this.startCal;
        if (cal == null) {
            cal = Calendar.getInstance();
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int date = cal.get(Calendar.DAY_OF_MONTH);

        // The picker's month is 0-based like Calendar.MONTH, so it is passed to set unchanged; set
        // keeps the existing time of day.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth) -> {
            startCal.set(year1, monthOfYear, dayOfMonth);

            binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            // Keeps start no later than finish: picking day 10 as start while finish is day 5 of
            // the same month moves finish to day 10 as well.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                // 선택한 시작일이 더 크면
                finishCal.set(year1, monthOfYear, dayOfMonth);
                binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            }
        }, year, month, date);

        dialog.show();
    }

    private void showDatePickerDialogForFinishDate() {
        // The picker opens on the stored finish date, falling back to the current date when the
        // field is null.
        Calendar cal = finishCal;
        if (cal == null) {
            cal = Calendar.getInstance();
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int date = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth) -> {
            finishCal.set(year1, monthOfYear, dayOfMonth);

            binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
            // Mirror of the start rule: a finish before the start pulls start to the same day, so
            // start never ends up after finish.
            if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
                // 선택한 종료일이 더 작으면
                startCal.set(year1, monthOfYear, dayOfMonth);
                binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
            }
        }, year, month, date);

        dialog.show();
    }
}
