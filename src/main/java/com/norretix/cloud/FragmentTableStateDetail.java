/*
 * Shows the order lines of one table chosen on FragmentTableState. fetchData reads the table's
 * keys from the data map the list screen passed, shows the header values and asks the network
 * service for the detail rows. Each row becomes a map of table name, menu name, integer quantity
 * and amount for AdapterTableStateDetail. The keys are kept in fields of the single shared
 * instance, so a later fetch without data reloads the same table. Close, back press and a
 * rightward fling all return to the list screen.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norretix.cloud.databinding.FragmentTableStateDetailBinding;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class FragmentTableStateDetail extends BaseFragment implements GestureDetector.OnGestureListener {

    public final String TAG = getClass().getName();
    /**
     * Created eagerly and reused by getInstance, so the fields below keep the last table between
     * visits.
     */
    private static FragmentTableStateDetail instance = new FragmentTableStateDetail();

    private FragmentTableStateDetailBinding binding;
    private AdapterTableStateDetail adapterTableStateDetail;

    private String selectedStoreCode;

    /**
     * Detail rows for the adapter, cleared and refilled on every response.
     */
    private List<Map<String, String>> tableList = new ArrayList<>();
    /**
     * Header values and request keys; empty strings until the first refresh data arrives.
     */
    private String tableName = "";
    private String orderDate = "";
    private String lastOrderDate = "";
    private String posCode = "";
    private String hno = "";
    private String hdate = "";
    private double amount = 0.0;

    public static FragmentTableStateDetail getInstance() {
        if (instance == null) {
            instance = new FragmentTableStateDetail();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTableStateDetailBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());
        // Re-applies the labels on each language change until the view is destroyed.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(language -> setTitleText());

        // 현재 언어에 따라 메시지 스트링을 설정한다.
        setTitleText();
    }

    private void setTitleText() {
        binding.txtTitle.setText(getString(R.string.table_state_detail_title));
        binding.tableNameTitleText.setText(getString(R.string.table_name_title));
        binding.orderDateTitleText.setText(getString(R.string.order_date_title));
        binding.lastOrderDateTitleText.setText(getString(R.string.last_order_date_title));
        binding.paymentAmountTitleText.setText(getString(R.string.payment_amount_title));
        binding.menuNameTitleText.setText(getString(R.string.menu_name_title));
        binding.orderQtyTitleText.setText(getString(R.string.order_count_title));
        binding.amountTitleText.setText(getString(R.string.amount_title));
    }

    @Override
    public void fetchData() {
        Map dataMap = (Map) getData();
        if (dataMap != null) {
            // A missing "refresh" key counts as true. The keys here are the raw response fields
            // the list screen copied into its row map; MapUtils.getString turns non-string values
            // into text with toString.
            boolean refresh = MapUtils.getBoolean(dataMap, "refresh", true);
            if (refresh) {
                selectedStoreCode = MapUtils.getString(dataMap, "STORE_CODE");
                posCode = MapUtils.getString(dataMap, "POS_CODE");
                hno = MapUtils.getString(dataMap, "HNO");
                hdate = MapUtils.getString(dataMap, "HDATE");
                tableName = MapUtils.getString(dataMap, "TAB_NAME");
                orderDate = MapUtils.getString(dataMap, "REG_DATE");
                lastOrderDate = MapUtils.getString(dataMap, "MOD_DATE");
                // TAMT falls back to 0.0 when absent or not readable as a number.
                amount = MapUtils.getDouble(dataMap, "TAMT", 0.0);
                // Uses the data up, so the refresh button later reuses the stored keys instead of
                // reading them again.
                setData(null);
            }
        }

        binding.tableNameText.setText(tableName);
        // Shown as received, with no reformatting, unlike the HH:mm:ss times on the list screen.
        binding.orderDateText.setText(orderDate);
        binding.lastOrderDateText.setText(lastOrderDate);
        binding.paymentAmountText.setText(TextFormatter.getCurrencyText(amount, mMainActivity.getApp().getCurrencyDigits()));
        binding.btRefresh.startAnimation(rotateAnim);
        mApp.getNetworkService().getOrderTableDetailFlowable(mApp.getCompanyId(),
                        StringUtils.equals("9999", selectedStoreCode) ? "" : selectedStoreCode,
                        mApp.getEmpCode(), posCode, hno, hdate)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cleared before the code check, so an error response also empties the list.
                    tableList.clear();
                    Dlog.i(response.toString());
                    int code = MapUtils.getIntValue(response, "Code");
                    if (code != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();
                        return;
                    }

                    List<Map> list = (List<Map>) MapUtils.getObject(response, "Data");
                    // An empty result only stops the spinner; the adapter set by an earlier load
                    // stays in the view.
                    if (list == null || list.size() == 0) {
                        binding.btRefresh.clearAnimation();
                        return;
                    }

                    Dlog.i("table count >> " + list.size());
                    for (Map item : list) {
                        String tabName = MapUtils.getString(item, "TAB_NAME");
                        String menuName = MapUtils.getString(item, "NAME1");
                        double qty = MapUtils.getDouble(item, "QTY", 0.0);
                        double amt = MapUtils.getDouble(item, "AMT", 0.0);

                        // 테이블 목록 아이템 하나를 Map 자료형에 저장한다.
                        Map<String, String> tableItem = new HashMap<>();
                        tableItem.put("tableName", tabName);
                        tableItem.put("menuName", menuName);
                        // The quantity is cut to an int, so 2.7 shows as "2" and a missing QTY as
                        // "0"; amt is kept as a double string such as "3500.0".
                        tableItem.put("qty", String.valueOf((int) qty));
                        tableItem.put("amt", String.valueOf(amt));

                        tableList.add(tableItem);
                    }
                    // Stopped before the adapter is built, so the spinner ends even while the list
                    // is being laid out.
                    binding.btRefresh.clearAnimation();

                    // 결과를 recyclerview에 그린다.
                    adapterTableStateDetail = new AdapterTableStateDetail(mMainActivity, tableList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setAdapter(adapterTableStateDetail);

                }, e -> {
                    binding.btRefresh.clearAnimation();
                    showToast(getString(R.string.networkError) + "(" + e.getMessage() + ")");
                    Dlog.e(e.getMessage(), e);
                });
    }

    @Override
    public void setListener() {
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // Passes no data map, so the list screen's refresh block, which needs one,
                    // doesn't reset its store selection.
                    mMainActivity.replaceFragment(FragmentTableState.getInstance(), null, null);
                });
    }

    @Override
    public void onBackPress() {
        mMainActivity.replaceFragment(FragmentTableState.getInstance(), null, null);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claims the touch so the later events for onFling can arrive.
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
        // Returns to the list only for a rightward move of more than 400 px at over 200 px/s, e.g.
        // x 50 to 500; all flings are reported as consumed.
        if (e2.getX() - e1.getX() > 400 && Math.abs(velocityX) > 200) {
            mMainActivity.replaceFragment(FragmentTableState.getInstance(), null, null);
        }
        return true;
    }

}
