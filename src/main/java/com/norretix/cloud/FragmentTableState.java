/*
 * Shows the order status of tables for one store. fetchData asks the network service for the table
 * list and turns each row into a map. It also sums the row count and amount for the header and
 * hands the list to AdapterTableState. Tapping a row opens FragmentTableStateDetail with that
 * row's raw fields plus refresh=true, while the close button, back press and a rightward fling
 * return to FragmentSlide. The store comes from the app default when the screen is opened with
 * refresh data, or from StoreListDialog, and stays in fields of the one shared instance; picking a
 * store only changes the label until refresh reloads.
 */
package com.norretix.cloud;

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
import com.norretix.cloud.databinding.FragmentTableStateBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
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
import org.apache.commons.lang3.time.DateUtils;

/**
 * Also acts as a GestureDetector listener, and only onDown and onFling do anything here.
 */
public class FragmentTableState extends BaseFragment implements GestureDetector.OnGestureListener {

    public final String TAG = getClass().getName();
    /**
     * Created eagerly and handed out by getInstance, so the store selection and tableList survive
     * leaving and re-entering this screen.
     */
    private static FragmentTableState instance = new FragmentTableState();

    private FragmentTableStateBinding binding;
    private AdapterTableState adapterTableState;

    /**
     * Store code and name used for the next request; the dialog changes them without fetching.
     */
    private String selectedStoreCode, selectedStoreName;

    /**
     * One list object reused across loads and handed to the adapter; fetchData clears and refills
     * it, and row clicks index into it.
     */
    private List<Map<String, String>> tableList = new ArrayList<>();

    public static FragmentTableState getInstance() {
        if (instance == null) instance = new FragmentTableState();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTableStateBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());

        // Re-applies every label when the language changes, and the subscription ends when the
        // view is destroyed so it never touches a stale binding.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(language -> {
            binding.txtTitle.setText(getString(R.string.tableState));
            binding.txtTableCount.setText(getString(R.string.orderTableCount));
            binding.txtAmount.setText(getString(R.string.orderTableAmount));
            binding.txtStore.setText(getString(R.string.store));
            binding.title2.setText(getString(R.string.detailHistory));
            binding.txtNoData.setText(R.string.orderTableNoData);
            binding.txtTableName.setText(getString(R.string.tableName));
            binding.txtFirstOrder.setText(getString(R.string.orderStartTime));
            binding.txtLastOrder.setText(getString(R.string.orderFinishTime));
            binding.txtAmount2.setText(getString(R.string.orderTableAmount));
        });

        // Fills the same labels at once, so the screen has text before any language-change event.
        binding.txtTitle.setText(getString(R.string.tableState));
        binding.txtTableCount.setText(getString(R.string.orderTableCount));
        binding.txtAmount.setText(getString(R.string.orderTableAmount));
        binding.txtStore.setText(getString(R.string.store));
        binding.title2.setText(getString(R.string.detailHistory));
        binding.txtNoData.setText(R.string.orderTableNoData);
        binding.txtTableName.setText(getString(R.string.tableName));
        binding.txtFirstOrder.setText(getString(R.string.orderStartTime));
        binding.txtLastOrder.setText(getString(R.string.orderFinishTime));
        binding.txtAmount2.setText(getString(R.string.orderTableAmount));
    }

    @Override
    public void fetchData() {
        Map dataMap = (Map) getData();
        if (dataMap != null) {
            // A missing "refresh" key counts as true, and setData(null) then uses the data up. A
            // later call, such as the refresh button, finds no data and keeps the current
            // selection, including one chosen in the dialog.
            boolean refresh = MapUtils.getBoolean(dataMap, "refresh", true);
            if (refresh) {
                selectedStoreCode = mApp.getStoreCode();
                selectedStoreName = mApp.getStoreName();
                setData(null);
            }
        }

        // Drops the old adapter before the request, so stale rows aren't shown while loading or
        // after a failed load.
        binding.recyclerView.setAdapter(null);
        adapterTableState = null;
        binding.txtStoreName.setText(selectedStoreName);
        // The spinner started here is cleared on each exit path: error code, empty data, success
        // and the error handler.
        binding.btRefresh.startAnimation(rotateAnim);
        // Store code "9999" is sent as an empty string; every other code is sent as is.
        mApp.getNetworkService().getOrderTableStatusFlowable(mApp.getCompanyId(),
                        StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode,
                        mApp.getEmpCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cleared before the code check, so a failed response also leaves tableList
                    // empty.
                    tableList.clear();
                    Dlog.i(response.toString());
                    // Any non-zero Code, or a missing one, which MapUtils reads as 0 and so lets
                    // through, decides the outcome.
                    int code = MapUtils.getIntValue(response, "Code");
                    if (code != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();
                        return;
                    }

                    List<Map> list = (List<Map>) MapUtils.getObject(response, "Data");
                    // With no rows the header shows 0 and a zero amount in the app's currency
                    // digits, and the no-data text is shown.
                    if (list == null || list.size() == 0) {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.txtOrderTableCount.setText(String.valueOf(0));
                        binding.txtOrderTableAmount.setText(TextFormatter.getCurrencyText(0, mMainActivity.getApp().getCurrencyDigits()));
                        binding.recyclerView.setAdapter(null);
                        adapterTableState = null;
                        binding.btRefresh.clearAnimation();
                        return;
                    }

                    Dlog.i("table count >> " + list.size());
                    binding.txtNoData.setVisibility(View.GONE);
                    // 총 개수와 금액을 미리 구해보자. 목록을 그릴 때 사용한다.
                    int totalCount = 0;
                    double totalAmt = 0.0;
                    for (Map item : list) {
                        String tabCode = MapUtils.getString(item, "TAB_CODE");
                        String tabName = MapUtils.getString(item, "TAB_NAME");
                        String regDate = MapUtils.getString(item, "REG_DATE");
                        String modDate = MapUtils.getString(item, "MOD_DATE");
                        double amt = MapUtils.getDouble(item, "TAMT", 0.0);
                        Date startTime = null, finishTime = null;
                        // Only strings longer than 10 characters are parsed, so a bare date or an
                        // empty value leaves the time out of the row. A string that doesn't match
                        // the pattern makes parseDate throw, and RxJava sends that to the error
                        // handler with the list half-filled.
                        if (regDate != null && regDate.length() > 10) {
                            startTime = DateUtils.parseDate(regDate, "yyyy-MM-dd HH:mm:ss");
                        }
                        if (modDate != null && modDate.length() > 10) {
                            finishTime = DateUtils.parseDate(modDate, "yyyy-MM-dd HH:mm:ss");
                        }

                        // 테이블 목록 아이템 하나를 Map 자료형에 저장한다.
                        Map<String, String> tableItem = new HashMap<>();
                        tableItem.put("number", tabCode);
                        tableItem.put("name", tabName);
                        if (startTime != null)
                            tableItem.put("startTime", DateFormatUtils.format(startTime, "HH:mm:ss"));
                        if (finishTime != null)
                            tableItem.put("finishTime", DateFormatUtils.format(finishTime, "HH:mm:ss"));
                        // Stored via String.valueOf, so an amount of 12000 becomes "12000.0"; the
                        // adapter gets that text.
                        tableItem.put("amount", String.valueOf(amt));
                        // Raw response fields are copied last and overwrite any same-named key
                        // above. Their values keep their original types despite the String value
                        // type of the map. The detail screen reads STORE_CODE, POS_CODE, HNO, HDATE, TAB_NAME,
                        // REG_DATE, MOD_DATE and TAMT from these copied fields.
                        tableItem.putAll(item); // Response JSON에서 받은 모든 필드를 저장할 경우!

                        // Every row counts, so totalCount always equals list.size(); e.g. rows
                        // with TAMT 1500 and 2500 give count 2 and total 4000.0.
                        totalCount++;
                        totalAmt += amt;
                        tableList.add(tableItem);
                    }
                    binding.btRefresh.clearAnimation();

                    // 결과를 recyclerview에 그린다.
                    AdapterTableState.OnItemClickListener listener = new AdapterTableState.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // 목록에서 아이템을 선택하면 아이템의 세부 사항을 가지고 새 Fragment를 연다.
                            Log.d(TAG, "onItemClick: position = " + position);
                            // The position is an index into tableList, the same list the adapter
                            // draws.
                            openDetailFragment(tableList.get(position));
                        }
                    };
                    adapterTableState = new AdapterTableState(mMainActivity, tableList, listener);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // Fewer than 15 rows turns nested scrolling off and 15 or more turns it on;
                    // e.g. 14 rows off, 15 rows on.
                    if (tableList.size() < 15) binding.recyclerView.setNestedScrollingEnabled(false); // 항목의 개수가 적을 때 스크롤을 허용하지 않을 경우!
                    else binding.recyclerView.setNestedScrollingEnabled(true);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setAdapter(adapterTableState);
                    binding.txtOrderTableCount.setText(String.valueOf(totalCount));
                    binding.txtOrderTableAmount.setText(TextFormatter.getCurrencyText(totalAmt, mApp.getCurrencyDigits()));

                }, e -> {
                    binding.btRefresh.clearAnimation();
                    showToast(getString(R.string.networkError) + "(" + e.getMessage() + ")");
                    Dlog.e(e.getMessage(), e);
                });
    }

    /**
     * Puts refresh=true first and then copies the row, so a "refresh" key inside the row would
     * replace it. The detail screen reads its request keys from this map.
     */
    private void openDetailFragment(Map<String, String> data) {
        Log.d(TAG, "openDetailFragment: data = " + data);
        Map<String, Object> map = new HashMap<>();
        map.put("refresh", true);
        map.putAll(data);
        mMainActivity.replaceFragment(FragmentTableStateDetail.getInstance(), map, R.anim.enter_from_right_delay, R.anim.exit_scale);
    }

    @Override
    public void setListener() {
        // throttleFirst keeps only the first click in each 1 ms window; the RotateIn animation
        // plays alongside the spinner that fetchData starts.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    fetchData();
                });

        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // With fewer than two stores there is nothing to choose, so the dialog is not
                    // opened.
                    if (mApp.storeList.size() < 2) return;

                    // Copies getStoreListAddedAll() into a new list for the dialog.
                    List list = Stream.of(getStoreListAddedAll()).toList();
                    StoreListDialog dlg = new StoreListDialog(getContext(), list, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
                            // Updates only the selection and label; the refresh button must be
                            // pressed to load that store's tables.
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);
                            return null;
                        }
                    });
                    dlg.show();
                });

        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });
    }

    @Override
    public void onBackPress() {
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the touch, so a handler that passes on this result keeps getting
        // the later move and up events onFling needs.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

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
        // A fling counts only when it moves right by more than 400 px and is faster than 200 px/s;
        // e.g. x 100 to 550 at 300 px/s returns, while x 550 to 100 does not. Every fling returns
        // true, as consumed.
        if (e2.getX() - e1.getX() > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        return true;
    }

}
