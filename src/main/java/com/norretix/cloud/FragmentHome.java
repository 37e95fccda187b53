/*
 * Home screen showing the store's monthly and daily sales totals and the day's split by payment
 * type, all taken from one summary response. fetchData shows the store name, spins the refresh
 * button and fills every amount and count from the response's Data map; the refresh button runs it
 * again. The menu button and a rightward fling, detected by a GestureDetector on the root view,
 * both open FragmentSlide. The back key exits the activity only when pressed twice within two
 * seconds, using a timestamp stored on the application object.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentHomeBinding;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;

public class FragmentHome extends BaseFragment implements GestureDetector.OnGestureListener
{
    /**
     * Created in onCreateView with this fragment as its listener; the root view's touch listener
     * feeds it every touch event.
     */
    private GestureDetector gestureScanner;
    public final String TAG = getClass().getName();

    /**
     * Created when the class loads and reused by getInstance on every navigation.
     */
    private static FragmentHome instance = new FragmentHome();

    public static FragmentHome getInstance()
    {
        if(instance == null)
            instance = new FragmentHome();
        return instance;
    }

    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        initLayout();
        setListener();


        gestureScanner = new GestureDetector(getContext(), this);
        // Returns the detector's result, which is true once onDown accepts a gesture, so the root
        // keeps receiving the rest of that touch sequence.
        binding.getRoot().setOnTouchListener((v, event) -> gestureScanner.onTouchEvent(event));

        return binding.getRoot();
    }

    @Override
    public void initLayout()
    {
        binding.btMenu.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());

        // Reapplies all eight labels on each language change until the view is destroyed; the
        // lines below set them once right away.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(aVoid -> {
            binding.txtMonthSale.setText(getString(R.string.monthSale));
            binding.txtDaySale.setText(getString(R.string.daySale));
            binding.title2.setText(getString(R.string.daySaleWay));
            binding.txtCash.setText(getString(R.string.cash));
            binding.txtCashReceipt.setText(getString(R.string.cashReceipt));
            binding.txtCreditCard.setText(getString(R.string.creditCard));
            binding.txtOtherPayment.setText(getString(R.string.saleEtc));
            binding.txtTotal.setText(getString(R.string.totalAmount));
        });

        binding.txtMonthSale.setText(getString(R.string.monthSale));
        binding.txtDaySale.setText(getString(R.string.daySale));
        binding.title2.setText(getString(R.string.daySaleWay));
        binding.txtCash.setText(getString(R.string.cash));
        binding.txtCashReceipt.setText(getString(R.string.cashReceipt));
        binding.txtCreditCard.setText(getString(R.string.creditCard));
        binding.txtOtherPayment.setText(getString(R.string.saleEtc));
        binding.txtTotal.setText(getString(R.string.totalAmount));
    }

    @Override
    public void fetchData()
    {
        binding.txtStoreName.setText(mApp.getStoreName());

        // The spinner is stopped when the response arrives or when the request fails.
        binding.btRefresh.startAnimation(rotateAnim);

        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the views are updated.
        mApp.getNetworkService().getMainSummaryFlowable(mApp.getCompanyId(), mApp.getStoreCode(), mApp.getEmpCode())
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    Dlog.i(map.toString());
                    // Unlike the other screens, a non-zero Code shows only the generic network
                    // error text, not the server's Message.
                    if(MapUtils.getIntValue(map, "Code") == 0) {
                        // MapUtils getters return 0 for a missing key or a null map, so a response
                        // without Data fills the screen with zeros instead of failing.
                        Map data = (Map)MapUtils.getObject(map, "Data");

                        double dAmount = MapUtils.getDoubleValue(data, "DAMT"); //일 매출
                        int dCount = MapUtils.getIntValue(data, "DCNT"); //일 매출 건수
                        double mAmount = MapUtils.getDoubleValue(data, "MAMT"); //월 매출
                        int mCount = MapUtils.getIntValue(data, "MCNT"); //월 매출 건수
                        double payAmount = MapUtils.getDoubleValue(data, "PAY"); //매출
                        double payCashAmount = MapUtils.getDoubleValue(data, "PAY_CASH1"); //매출 현금 결제
                        double payCash2Amount = MapUtils.getDoubleValue(data, "PAY_CASH2"); //매출 현금 영수증 결제
                        double payCardAmount = MapUtils.getDoubleValue(data, "PAY_CARD"); //매출 카드 결제
                        double payEtcAmount = MapUtils.getDoubleValue(data, "PAY_ETC"); //매출 기타 결제
                        int pCount = MapUtils.getIntValue(data, "PCNT"); //매출건수
                        int pCashCount = MapUtils.getIntValue(data, "PCNT_CASH1"); //매출 현금 결제건수
                        int pCash2Count = MapUtils.getIntValue(data, "PCNT_CASH2"); //매출 현금영수증 결제건수
                        int pCardCount = MapUtils.getIntValue(data, "PCNT_CARD"); //매출 카드 결제건수
                        int pEtcCount = MapUtils.getIntValue(data, "PCNT_ETC"); //매출 기타 결제건수


                        // Amounts are formatted with the app's currency digit count, and the count
                        // strings append countUnit; a monthly count of 12 shows as "12" followed
                        // by that unit.
                        binding.txtTotalSaleMonth.setText(TextFormatter.getCurrencyText(mAmount, mApp.getCurrencyDigits()));
                        binding.txtTotalCountMonth.setText(mCount + getString(R.string.countUnit));
                        binding.txtTotalSaleDay.setText(TextFormatter.getCurrencyText(dAmount, mApp.getCurrencyDigits()));
                        binding.txtTotalCountDay.setText(dCount + getString(R.string.countUnit));

                        binding.txtCashCount.setText(String.valueOf(pCashCount));
                        binding.txtCashAmount.setText(TextFormatter.getCurrencyText(payCashAmount, mApp.getCurrencyDigits()));
                        binding.txtCash2Count.setText(String.valueOf(pCash2Count));
                        binding.txtCash2Amount.setText(TextFormatter.getCurrencyText(payCash2Amount, mApp.getCurrencyDigits()));
                        binding.txtCardCount.setText(String.valueOf(pCardCount));
                        binding.txtCardAmount.setText(TextFormatter.getCurrencyText(payCardAmount, mApp.getCurrencyDigits()));
                        binding.txtEtcCount.setText(String.valueOf(pEtcCount));
                        binding.txtEtcAmount.setText(TextFormatter.getCurrencyText(payEtcAmount, mApp.getCurrencyDigits()));
                        binding.txtTotalCount.setText(String.valueOf(pCount));
                        binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(payAmount, mApp.getCurrencyDigits()));

                        binding.btRefresh.clearAnimation();
                    } else {
                        binding.btRefresh.clearAnimation();
                        showToast(getString(R.string.networkError));
                    }
                }, throwable -> {
                    binding.btRefresh.clearAnimation();

                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                    Dlog.e(throwable.getMessage(), throwable);
                });

    }

    @Override
    public void setListener()
    {
        RxView.clicks(binding.btMenu)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        // Plays a 300 ms RotateIn on the button, then refetches, and fetchData restarts the
        // spinning animation on the same button.
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
                    fetchData();
                });
    }

    @Override
    public void onBackPress()
    {
        // Exits only if the previous press was less than two seconds ago: a press at time t stores
        // t and shows the hint, a press at t+1500 ms finishes the activity, and a press at t+2500
        // ms shows the hint again and stores the new time.
        if (mApp.backPressedAt + TimeUnit.SECONDS.toMillis(2) > System.currentTimeMillis()) {
            mMainActivity.finish();
        } else {
            showToast(getString(R.string.exitInfo));
            // Stored on the application object, so the time survives this fragment's view being
            // recreated.
            mApp.backPressedAt = System.currentTimeMillis();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // GestureDetector reports later events of a gesture, including onFling, only if onDown
        // returns true.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Positive only for left-to-right movement, so leftward flings never open the menu.
        float posX = e2.getX() - e1.getX();

        // Needs more than 400 pixels of rightward travel and a horizontal speed above 200 pixels
        // per second; a 500-pixel swipe at 300 pixels per second opens the menu, while a 350-pixel
        // swipe does not, however fast.
        if((posX > 400) && (Math.abs(velocityX) > 200))
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Returning false leaves scroll events unconsumed, so only a completed fling leads
        // anywhere.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

}
