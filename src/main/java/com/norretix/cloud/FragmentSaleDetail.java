/*
 * Shows the sales detail screen for one selected day or month record. It fills the labels and the
 * per-payment counts and amounts from a string map handed to the fragment. onCreateView inflates
 * the binding first, then calls initLayout, which sets localized labels and re-applies them on
 * each language-change emission, then setListener. fetchData reads the map, picks day or month
 * mode from whichever date key is present and fills the numbers. The mode it stores in type
 * decides which list screen the close button and back press return to.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentSaleDetailBinding;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class FragmentSaleDetail extends BaseFragment {
    /**
     * Built from the runtime class name and used as the log tag when a date string fails to parse.
     */
    public final String TAG = getClass().getName();
    /**
     * Created eagerly and handed out by getInstance, so fields such as type and selectedDataMap
     * persist from one display of the screen to the next.
     */
    private static FragmentSaleDetail instance = new FragmentSaleDetail();
    private FragmentSaleDetailBinding binding;

    Map<String, String> selectedDataMap;
    Map<String, String> prevDataMap;
    Map<String, String> nextDataMap;

    /**
     * These are the two values type can take. type starts at 0 and stays there until fetchData
     * finds a date key; while it is 0, close and back do nothing and the labels use the day
     * wording.
     */
    final int TYPE_DAY = 1000;
    final int TYPE_MONTH = 1001;
    int type = 0;

    public FragmentSaleDetail() {

    }

    /**
     * The null branch only runs if the static field has been cleared, because the field is
     * initialized at class load.
     */
    public static FragmentSaleDetail getInstance() {
        if (null == instance) {
            instance = new FragmentSaleDetail();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentSaleDetailBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());

        // The subscription ends at DESTROY_VIEW so the lambda never touches the binding of an
        // older view. The emitted text is ignored; each label is re-read through getString so the
        // new locale applies, and the month or day wording follows the current type.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(text -> {
            if (type == TYPE_MONTH) {
                binding.txtTitle1.setText(getString(R.string.saleMonthDetailTitle1));
                binding.txtAmount.setText(getString(R.string.saleMonthTotalAmount));
            } else {
                binding.txtTitle1.setText(getString(R.string.saleDayDetailTitle1));
                binding.txtAmount.setText(getString(R.string.saleDayTotalAmount));
            }
            binding.txtTitle2.setText(getString(R.string.saleDayDetailTitle2));
            binding.txtPeriod.setText(getString(R.string.period));
            binding.txtReceiptCountTitle.setText(getString(R.string.statementCount));
            binding.txtCash.setText(getString(R.string.cash));
            binding.txtCashReceipt.setText(getString(R.string.cashReceipt));
            binding.txtCard.setText(getString(R.string.creditCard));
            binding.txtGiftCard.setText(getString(R.string.giftCard));
            binding.txtCheck.setText(getString(R.string.checkMoney));
            binding.txtPoint.setText(getString(R.string.point));
            binding.txtCredit.setText(getString(R.string.credit));
            binding.txtEtc.setText(getString(R.string.other));
            binding.txtTotal.setText(getString(R.string.totalAmount));
            binding.txtDateHeader.setText(getString(R.string.date));
            binding.txtReceiptCountHeadr.setText(getString(R.string.countUnit2));
            binding.txtAmountHeader.setText(getString(R.string.saleAmount));
            binding.txtPrev.setText(getString(R.string.previous));
            binding.txtNext.setText(getString(R.string.next));
        });

        // Sets the same labels immediately rather than waiting for a language emission.
        if (type == TYPE_MONTH) {
            binding.txtTitle1.setText(getString(R.string.saleMonthDetailTitle1));
            binding.txtAmount.setText(getString(R.string.saleMonthTotalAmount));
        } else {
            binding.txtTitle1.setText(getString(R.string.saleDayDetailTitle1));
            binding.txtAmount.setText(getString(R.string.saleDayTotalAmount));
        }
        binding.txtTitle2.setText(getString(R.string.saleDayDetailTitle2));
        binding.txtPeriod.setText(getString(R.string.period));
        binding.txtReceiptCountTitle.setText(getString(R.string.statementCount));

        binding.txtCash.setText(getString(R.string.cash));
        binding.txtCashReceipt.setText(getString(R.string.cashReceipt));
        binding.txtCard.setText(getString(R.string.creditCard));
        binding.txtGiftCard.setText(getString(R.string.giftCard));
        binding.txtCheck.setText(getString(R.string.checkMoney));
        binding.txtPoint.setText(getString(R.string.point));
        binding.txtCredit.setText(getString(R.string.credit));
        binding.txtEtc.setText(getString(R.string.other));
        binding.txtTotal.setText(getString(R.string.totalAmount));
        binding.txtDateHeader.setText(getString(R.string.date));
        binding.txtReceiptCountHeadr.setText(getString(R.string.countUnit2));
        binding.txtAmountHeader.setText(getString(R.string.saleAmount));
        binding.txtPrev.setText(getString(R.string.previous));
        binding.txtNext.setText(getString(R.string.next));
    }

    @Override
    public void fetchData() {
        // A reused view would otherwise keep the old scroll offset when new data is shown.
        binding.scrollView.scrollTo(0,  0);

        // Unchecked cast: whatever getData returns is treated as a map of string keys to string
        // values.
        selectedDataMap = (Map<String, String>) getData();
        // The app-wide store name is only a default. It is overwritten by the map's storeName, or
        // an empty string, whenever a date key is found.
        binding.txtStoreName.setText(mApp.getStoreName());
        try {

            // HDATE takes priority over YYYYMM. An eight-digit yyyyMMdd value is shown as "yyyy.
            // MM. dd" and switches the screen to day mode.
            if (null != MapUtils.getString(selectedDataMap, "HDATE")) {

                Date date = DateUtils.parseDate(MapUtils.getString(selectedDataMap, "HDATE"), new String[]{"yyyyMMdd"});
                binding.txtTitle1.setText(getString(R.string.saleDayDetailTitle1));
                binding.txtAmount.setText(getString(R.string.saleDayTotalAmount));
                type = TYPE_DAY;
                binding.txtStoreName.setText(MapUtils.getString(selectedDataMap, "storeName", ""));
                binding.txtDate.setText(DateFormatUtils.format(date, "yyyy. MM. dd"));
            } else if (null != MapUtils.getString(selectedDataMap, "YYYYMM")) {
                Date date = DateUtils.parseDate(MapUtils.getString(selectedDataMap, "YYYYMM"), new String[]{"yyyyMM"});
                binding.txtTitle1.setText(getString(R.string.saleMonthDetailTitle1));
                binding.txtAmount.setText(getString(R.string.saleMonthTotalAmount));
                type = TYPE_MONTH;
                binding.txtStoreName.setText(MapUtils.getString(selectedDataMap, "storeName", ""));
                binding.txtDate.setText(DateFormatUtils.format(date, "yyyy. MM"));
            }

        } catch ( ParseException e) {
            // A malformed date is logged and execution continues, so the counts and amounts below
            // are still filled in.
            Log.e(TAG, e.getMessage(), e);
            e.printStackTrace();
        }
        // getInteger converts the string value to an Integer. Unboxing it into an int throws
        // NullPointerException when the key is missing or not numeric, so every CNT_ key must be
        // present.
        int cnt_cash1 = MapUtils.getInteger(selectedDataMap, "CNT_CASH1"); //현금
        int cnt_cash2 = MapUtils.getInteger(selectedDataMap, "CNT_CASH2"); //현금영수증
        int cnt_card = MapUtils.getInteger(selectedDataMap, "CNT_CARD"); //신용카드
        int cnt_gift = MapUtils.getInteger(selectedDataMap, "CNT_GIFT"); //기프트카드
        int cnt_check = MapUtils.getInteger(selectedDataMap, "CNT_CHECK"); //수표/채권
        int cnt_point = MapUtils.getInteger(selectedDataMap, "CNT_POINT"); //멤버쉽/포인트
        int cnt_tab = MapUtils.getInteger(selectedDataMap, "CNT_TAB");  //외상
        int cnt_other = MapUtils.getInteger(selectedDataMap, "CNT_OTHER"); //기타
        binding.txtCashCount.setText(String.valueOf(cnt_cash1));
        binding.txtCashReceiptCount.setText(String.valueOf(cnt_cash2));
        binding.txtCreditCardCount.setText(String.valueOf(cnt_card));
        binding.txtGiftCardCount.setText(String.valueOf(cnt_gift));
        binding.txtCheckMoneyCount.setText(String.valueOf(cnt_check));
        binding.txtPointCount.setText(String.valueOf(cnt_point));
        binding.txtTabCount.setText(String.valueOf(cnt_tab));
        binding.txtOtherCount.setText(String.valueOf(cnt_other));
        // The total is the sum of the eight payment counts. For example, 3 cash plus 2 card with
        // the rest zero shows 5. It is independent of the CNT receipt count shown next.
        binding.txtTotalCount.setText(String.valueOf(cnt_cash1 + cnt_cash2 + cnt_card + cnt_gift + cnt_check + cnt_point + cnt_tab + cnt_other));

        // No unboxing happens here, so a missing CNT key displays the text "null" instead of
        // throwing.
        binding.txtReceipCount.setText(String.valueOf(MapUtils.getInteger(selectedDataMap, "CNT")));
        // Same rule as the counts: unboxing into a double throws if a PAY_ key is missing or
        // unparseable.
        double pay_cash1 = MapUtils.getDouble(selectedDataMap, "PAY_CASH1"); //현금
        double pay_cash2 = MapUtils.getDouble(selectedDataMap, "PAY_CASH2"); //현금영수증
        double pay_card = MapUtils.getDouble(selectedDataMap, "PAY_CARD"); //신용카드
        double pay_gift = MapUtils.getDouble(selectedDataMap, "PAY_GIFT"); //기프트카드
        double pay_check = MapUtils.getDouble(selectedDataMap, "PAY_CHECK"); //수표/채권
        double pay_point = MapUtils.getDouble(selectedDataMap, "PAY_POINT"); //멤버쉽/포인트
        double pay_tab = MapUtils.getDouble(selectedDataMap, "PAY_TAB");  //외상
        double pay_other = MapUtils.getDouble(selectedDataMap, "PAY_OTHER"); //기타

        // Each amount is formatted with the app's currency digit setting.
        binding.txtCashAmount.setText(TextFormatter.getCurrencyText(pay_cash1, mApp.getCurrencyDigits()));
        binding.txtCashReceiptAmount.setText(TextFormatter.getCurrencyText(pay_cash2, mApp.getCurrencyDigits()));
        binding.txtCreditCardAmount.setText(TextFormatter.getCurrencyText(pay_card, mApp.getCurrencyDigits()));
        binding.txtGiftCardAmount.setText(TextFormatter.getCurrencyText(pay_gift, mApp.getCurrencyDigits()));
        binding.txtCheckMoneyAmount.setText(TextFormatter.getCurrencyText(pay_check, mApp.getCurrencyDigits()));
        binding.txtPointAmount.setText(TextFormatter.getCurrencyText(pay_point, mApp.getCurrencyDigits()));
        binding.txtTabAmount.setText(TextFormatter.getCurrencyText(pay_tab, mApp.getCurrencyDigits()));
        binding.txtOtherAmount.setText(TextFormatter.getCurrencyText(pay_other, mApp.getCurrencyDigits()));

        // This total is computed from the eight payment amounts, while TAMT on the next line is
        // displayed as given by the map and not checked against this sum.
        binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(pay_cash1 + pay_cash2 + pay_card + pay_gift + pay_check + pay_point + pay_tab + pay_other, mApp.getCurrencyDigits()));
        binding.txtSaleDayTotalAmount.setText(TextFormatter.getCurrencyText(MapUtils.getDouble(selectedDataMap, "TAMT"), mApp.getCurrencyDigits()));

        Dlog.i(">>>>" + selectedDataMap);
    }

    @Override
    public void setListener() {
        // Refresh plays a 300 ms rotate animation and reruns fetchData, which re-reads whatever
        // getData currently returns.
        RxView.clicks(binding.btRefresh).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(o -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    fetchData();
                });
        RxView.clicks(binding.btClose).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(o -> {
                    // Close returns to the list matching the current mode through the activity,
                    // passing nulls for both extra arguments. When type is still 0, neither branch
                    // runs.
                    if (type == TYPE_DAY) {
                        mMainActivity.replaceFragment(FragmentSaleDay.getInstance(), null, null );
                    } else if (type == TYPE_MONTH) {
                        mMainActivity.replaceFragment(FragmentSaleMonth.getInstance(), null, null );
                    }
                });
    }

    @Override
    public void onBackPress() {
        if (type == TYPE_DAY) {
            // Back goes to the same destinations as close but through the base class's
            // replaceFragment, with a delayed enter-from-left animation and a scale exit
            // animation.
            replaceFragment(FragmentSaleDay.getInstance(), null, R.anim.enter_from_left_delay, R.anim.exit_scale);
        } else if (type == TYPE_MONTH) {
            replaceFragment(FragmentSaleMonth.getInstance(), null, R.anim.enter_from_left_delay, R.anim.exit_scale);
        }
    }
}
