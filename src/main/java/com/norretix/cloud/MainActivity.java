/*
 * Hosts every screen of the app inside one container. onCreate adds a fixed set of singleton
 * fragments, all hidden, and applies the saved language. Once the needed runtime permissions are
 * granted, either at once or later in onRequestPermissionsResult, it shows the login screen.
 * Navigation only hides and shows those fragments through replaceFragment, which records the
 * visible one in the App's currentFragment field; back presses and NFC intents are routed through
 * that same field. The activity also keeps a sale list that screens can share and a loading
 * overlay they can toggle.
 */
package com.norretix.cloud;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.cloud.databinding.ActivityMainBinding;
import com.michaelflisar.rxbus2.RxBusBuilder;
import com.mikepenz.iconics.context.IconicsLayoutInflater2;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainActivity extends BaseActivity {

    /**
     * Application object, cast once in onCreate. Its currentFragment field is the one record of
     * which screen is visible, written by replaceFragment and read by onBackPressed and
     * onNewIntent.
     */
    App app;

    private ActivityMainBinding binding;

    /**
     * Request code sent with every runtime-permission request; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    public final int REQUEST_PERMISSION = 1000;

    //프래그먼트
    FragmentLogin fragmentLogin;
    FragmentHome fragmentHome;
    FragmentSlide fragmentSlide;
    FragmentTableState fragmentTableState;
    FragmentTableStateDetail fragmentTableStateDetail;
    FragmentSaleDay fragmentSaleDay;
    FragmentSaleWeek fragmentSaleWeek;
    FragmentSaleMonth fragmentSaleMonth;
    FragmentSaleTime fragmentSaleTime;
    FragmentSaleDetail fragmentSaleDetail;
    FragmentOrderCancel fragmentOrderCancel;
    FragmentSaleSummary fragmentSaleSummary;
    FragmentItemList fragmentItemList;
    FragmentItemDetail fragmentItemDetail;
    FragmentItemImageCrop fragmentItemImageCrop;
    FragmentSaleItem fragmentSaleItem;
    FragmentSaleItemRank fragmentSaleItemRank;
    FragmentSaleReceipt fragmentSaleReceipt;
    FragmentSaleReceiptDetail fragmentSaleReceiptDetail;
    FragmentPrinter fragmentPrinter;
    FragmentSalesRefund fragmentSalesRefund;
    FragmentIv fragmentIv;
    FragmentSalesPayCard fragmentSalesPayCard;
    FragmentSalesPayCash fragmentSalesPayCash;
    FragmentChangePassword fragmentChangePassword;
    FragmentServiceCenter fragmentServiceCenter;
    FragmentBarcode fragmentBarcode;
    /**
     * Kept so onNewIntent can tell whether the NFC screen is the one currently showing.
     */
    FragmentNfc fragmentNfc;

    //이벤트버스 이벤트..
    public Flowable<String> gLanguageChangedEvent;

    public MainActivity() {
    }

    @Override
    public void onBackPressed() {
        // Back handling is handed wholly to the visible screen and super is not called, so that
        // screen decides whether anything closes; this relies on replaceFragment having set
        // currentFragment.
        app.currentFragment.onBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Iconics factory has to be installed before super.onCreate, because AppCompat
        // installs its own factory there only if none is set, and a factory can be set only once.
        // Wrapping getDelegate() keeps AppCompat's view substitution while adding icon support.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new IconicsLayoutInflater2(getDelegate()));
        // The screens are the singletons that createFragment adds, so a recreated activity (after a configuration change)
        // restores none of the saved ones: they would stay beside the new set.
        super.onCreate(null);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSystemBarMargins(binding.getRoot());
        app = (App) getApplication();

        //프래그먼트 설정
        createFragment();

        //이벤트버스 설정
        gLanguageChangedEvent = RxBusBuilder
                .create(String.class)
                .withKey(R.id.event_language_changed)
                .build();

        //언어 초기화
        int selectedLanguage = getApp().prefs.getInt(Constants.PREF_LANGUAGE, 0);

        // Stored index 0 means Korean, 1 English and 2 Japanese. Any other value keeps the Korean
        // default set here, so a stored 5 yields Locale.KOREAN.
        Locale locale = Locale.KOREAN;

        if (selectedLanguage == 0) {
            locale = Locale.KOREAN;
        } else if (selectedLanguage == 1) {
            locale = Locale.ENGLISH;
        } else if( selectedLanguage == 2) {
            locale = Locale.JAPANESE;
        }

        // A fresh Configuration carrying the chosen locale is pushed into this activity's
        // resources, so strings loaded afterwards come from that language.
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // From Android 13 only the camera permission is checked; below it, both storage
        // permissions and the camera are checked. If everything is already granted, the login
        // screen is shown at once; otherwise navigation waits for onRequestPermissionsResult.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, REQUEST_PERMISSION); //권한 허용 요청
            } else {
                replaceFragment(FragmentLogin.getInstance(), null, 0, 0); // 로그인 화면으로 이동
            }
        }
        else {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){

                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            }
            else{
                replaceFragment(FragmentLogin.getInstance(), null, 0, 0); // 로그인 화면으로 이동
            }
        }

    }

    /**
     * Adds every screen to fragmentContainer in one transaction and hides each, so later
     * navigation only toggles visibility and each screen keeps its state between visits. The
     * commit is asynchronous, but fragment transactions run in commit order, so a later
     * replaceFragment's show() finds the fragment already added. The tags are not all the class
     * names (FragmentSlide is tagged FragmentMenu, FragmentItemList is tagged FragmentAddItem), so
     * lookups by tag must use these exact strings.
     */
    public void createFragment() {
        //최초에 프래그먼트 트랙젝션을 만들어 놓는다.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        fragmentLogin = FragmentLogin.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentLogin, "FragmentLogin");
        transaction.hide(fragmentLogin);

        fragmentHome = FragmentHome.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentHome, "FragmentHome");
        transaction.hide(fragmentHome);

        fragmentTableState = FragmentTableState.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentTableState, "FragmentTableState");
        transaction.hide(fragmentTableState);

        fragmentTableStateDetail = FragmentTableStateDetail.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentTableStateDetail, "fragmentTableStateDetail");
        transaction.hide(fragmentTableStateDetail);

        fragmentSaleDay = FragmentSaleDay.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleDay, "FragmentSaleDay");
        transaction.hide(fragmentSaleDay);

        fragmentSaleDetail = FragmentSaleDetail.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleDetail, "FragmentSaleDetail");
        transaction.hide(fragmentSaleDetail);

        fragmentSaleMonth = FragmentSaleMonth.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleMonth, "FragmentSaleMonth");
        transaction.hide(fragmentSaleMonth);

        fragmentSaleWeek = FragmentSaleWeek.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleWeek, "FragmentSaleWeek");
        transaction.hide(fragmentSaleWeek);

        fragmentSaleTime = FragmentSaleTime.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleTime, "FragmentSaleTime");
        transaction.hide(fragmentSaleTime);

        fragmentSaleReceipt = FragmentSaleReceipt.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleReceipt, "FragmentSaleReceipt");
        transaction.hide(fragmentSaleReceipt);

        fragmentSaleReceiptDetail = FragmentSaleReceiptDetail.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleReceiptDetail, "fragmentSaleReceiptDetail");
        transaction.hide(fragmentSaleReceiptDetail);

        fragmentSaleItem = FragmentSaleItem.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleItem, "FragmentSaleItem");
        transaction.hide(fragmentSaleItem);

        fragmentSaleItemRank = FragmentSaleItemRank.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSaleItemRank, "FragmentSaleItemRank");
        transaction.hide(fragmentSaleItemRank);

        fragmentOrderCancel = FragmentOrderCancel.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentOrderCancel, "FragmentOrderCancel");
        transaction.hide(fragmentOrderCancel);

        fragmentSalesPayCash = FragmentSalesPayCash.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSalesPayCash, "FragmentSalesPayCash");
        transaction.hide(fragmentSalesPayCash);

        fragmentSalesPayCard = FragmentSalesPayCard.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSalesPayCard, "FragmentSalesPayCard");
        transaction.hide(fragmentSalesPayCard);

        fragmentSalesRefund = FragmentSalesRefund.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSalesRefund, "fragmentSalesRefund");
        transaction.hide(fragmentSalesRefund);

        fragmentIv = FragmentIv.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentIv, "FragmentIv");
        transaction.hide(fragmentIv);

        fragmentSaleSummary = FragmentSaleSummary.getInstance();
        transaction.add(R.id.fragmentContainer, FragmentSaleSummary.getInstance(), "FragmentSaleSummary");
        transaction.hide(FragmentSaleSummary.getInstance());

        fragmentItemList = FragmentItemList.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentItemList, "FragmentAddItem");
        transaction.hide(fragmentItemList);

        fragmentItemDetail = FragmentItemDetail.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentItemDetail, "FragmentItemDetail");
        transaction.hide(fragmentItemDetail);

        fragmentItemImageCrop = FragmentItemImageCrop.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentItemImageCrop, "FragmentItemImageCrop");
        transaction.hide(fragmentItemImageCrop);

        fragmentPrinter = FragmentPrinter.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentPrinter, "FragmentPrinter");
        transaction.hide(fragmentPrinter);

        fragmentChangePassword = FragmentChangePassword.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentChangePassword, "FragmentChangePassword");
        transaction.hide(fragmentChangePassword);

        fragmentBarcode = FragmentBarcode.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentBarcode, "FragmentBarcode");
        transaction.hide(fragmentBarcode);

        fragmentServiceCenter = FragmentServiceCenter.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentServiceCenter, "FragmentServiceCenter");
        transaction.hide(fragmentServiceCenter);

        fragmentNfc = FragmentNfc.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentNfc, "FragmentNfc");
        transaction.hide(fragmentNfc);

        fragmentSlide = FragmentSlide.getInstance();
        transaction.add(R.id.fragmentContainer, fragmentSlide, "FragmentMenu");
        transaction.hide(fragmentSlide);

        transaction.commit();
    }

    /**
     * Shared between screens through the getter and setter. The setter replaces the reference, so
     * anyone holding the old list keeps the old one.
     */
    List<Map<String, String>> saleList = new ArrayList<>();

    public List<Map<String, String>> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<Map<String, String>> saleList) {
        this.saleList = saleList;
    }

    //프래그먼트 트랜잭션 관리
    public void replaceFragment(BaseFragment nextFragment, Object data, int withAni, int outAni ) {
        // Hands data to nextFragment, then hides the current screen and shows the next one in a
        // single transaction. commitAllowingStateLoss lets this run even after the activity's
        // state has been saved, where commit() would throw.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Animations are applied unless both ids are 0. (0, 0) switches instantly, while a nonzero
        // enter id with a 0 exit id still sets an enter animation only.
        if(!(withAni == 0 && outAni == 0)) {
            transaction.setCustomAnimations(withAni, outAni);
        }

        // 현재 프래그먼트 숨기기
        BaseFragment fragmentFrom = app.getCurrentFragment();
        // Null before the first navigation, when nothing has been shown yet.
        if (fragmentFrom != null) {
            transaction.hide(fragmentFrom);
        }

        // 다음 프래그먼트 보이기
        nextFragment.setData(data);

        transaction.show(nextFragment);
        // currentFragment is updated before the commit runs, so code that reads it right after
        // this call already sees the new screen even though the transaction is still pending.
        app.currentFragment = nextFragment;
        transaction.commitAllowingStateLoss();
    }

    /**
     * Performs the same hide/show switch without animations, but commitNow applies it
     * synchronously, so the transaction is complete by the time consumer is handed to
     * nextFragment.run.
     */
    public void replaceFragment(BaseFragment nextFragment, Object data, Consumer<BaseFragment> consumer) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 현재 프래그먼트 숨기기
        BaseFragment fragmentFrom = app.getCurrentFragment();
        if (fragmentFrom != null) {
            transaction.hide(fragmentFrom);
        }

        // 다음 프래그먼트 보이기
        nextFragment.setData(data);
        transaction.show(nextFragment);
        app.currentFragment = nextFragment;
        transaction.commitNow();

        if( consumer != null ){
            nextFragment.run(consumer);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks each requested permission in order. On Android 11 and later a
        // WRITE_EXTERNAL_STORAGE result is skipped whatever it says. The first other denial shows
        // a dialog and returns, so login is reached only when every counted permission was
        // granted. For example, on Android 12 with write denied but read and camera granted, the
        // loop passes and login opens.
        if( requestCode == REQUEST_PERMISSION){
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
                    continue;
                }
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    // The dialog can't be closed by touching outside it, and the key listener
                    // consumes every key, back included. Its OK button, which finishes the
                    // activity, is the only way out.
                    new MaterialDialog.Builder(this)
                            .content(getString(R.string.permissionInfo))
                            .canceledOnTouchOutside(false)
                            .positiveText(getString(R.string.ok))
                            .onPositive((dialog, which) -> {
                                finish();
                            })
                            .keyListener((dialog, keyCode, event) -> true)
                            .show();
                    return;
                }
            }
            replaceFragment(FragmentLogin.getInstance(), null, 0, 0); // 로그인 화면으로 이동
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Log.d("TAG", "New intent received: " + newIntent.getAction());

        // The intent is passed on only while the NFC screen is the visible one; otherwise it is
        // logged and dropped.
        if(null != newIntent && null != fragmentNfc) {
            if(app.currentFragment == fragmentNfc) fragmentNfc.onNewIntent(newIntent);
        }
    }

    public App getApp() {
        return app;
    }

    /**
     * Shows the loading overlay above the screens. stopFragmentLoading uses GONE, so the hidden
     * overlay takes no layout space.
     */
    public void startFragmentLoading() {
        binding.fLoadingView.setVisibility(View.VISIBLE);
    }

    public void stopFragmentLoading() {
        binding.fLoadingView.setVisibility(View.GONE);
    }
}
