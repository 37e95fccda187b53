/*
 * A slide-out menu screen that labels its buttons, sends each tap to another screen, and closes
 * back to the home screen on the close button, back press or a leftward fling. Most of its state
 * lives in the shared application object mApp and in Configs.INSTANCE, which this screen reads and
 * writes. onCreateView builds the binding and then calls initLayout and setListener, so both rely
 * on the view already being inflated. fetchData shows the store name and starts two server lookups
 * that decide whether the two tag buttons are shown. The same lookups run again when the user
 * picks another store from the store dialog, and the user can also log out or change the app
 * language here.
 */
package com.norretix.cloud;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.cloud.adapter.StoreSelectAdapter;
import com.norretix.cloud.databinding.FragmentSlideBinding;
import com.norretix.cloud.dialog.SortDialog;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.michaelflisar.rxbus2.RxBus;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Implements OnGestureListener so that touches on the root view can be passed through a
 * GestureDetector; of the callbacks, only onFling acts on the gesture.
 */
public class FragmentSlide extends BaseFragment
        implements GestureDetector.OnGestureListener {

    /**
     * Created eagerly when the class loads, and getInstance hands back this same object every
     * time, so every visit to the menu reuses one fragment and its fields.
     */
    private static FragmentSlide instance = new FragmentSlide();
    private static final String TAG = "FragmentSlide";

    /**
     * Holds the most recent language dialog; showStoreSelectionDialog uses a local variable with
     * the same name and never touches this field.
     */
    MaterialDialog dialog;
    /**
     * Rebuilt on each onCreateView with this fragment as its listener, so the fling handling
     * follows the current view.
     */
    private GestureDetector gestureScanner;
    /**
     * Assigned in onCreateView; every other method reaches the views through it, so none of them
     * may run before the view is created.
     */
    private FragmentSlideBinding binding;
    public static FragmentSlide getInstance() {
        if (instance == null) instance = new FragmentSlide();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed back to the fragment
        // framework, which attaches it to the container itself.
        binding = FragmentSlideBinding.inflate(inflater, container, false);
        // initLayout runs before setListener, but both only need the binding, which exists by this
        // point.
        initLayout();
        setListener();
        gestureScanner = new GestureDetector(getContext(), this);
        // Returns the detector's result as the listener's result; because onDown returns true, the
        // down event is consumed and the rest of the gesture reaches the detector, which is what
        // lets onFling fire.
        binding.getRoot().setOnTouchListener((v, event) -> gestureScanner.onTouchEvent(event));
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        binding.btLogOut.setTypeface(mApp.getAwesomeFont());
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        // Relabels every menu button each time the language event emits, reading the strings again
        // through getString so they come from the resources as they stand at that moment. The
        // emitted value is ignored. The subscription ends at DESTROY_VIEW, so it never writes to a
        // binding whose view has been destroyed.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(i -> {
            binding.btTableState.setImage(R.drawable.ic_slide_table_state).setText(getString(R.string.tableState));
            binding.btSaleDay.setImage(R.drawable.ic_slide_sale_day).setText(getString(R.string.saleDay));
            binding.btSaleMonth.setImage(R.drawable.ic_slide_sale_month).setText(getString(R.string.saleMonth));
            binding.btSaleDayOfWeek.setImage(R.drawable.ic_slide_sale_day_of_week).setText(getString(R.string.saleWeek));
            binding.btSaleTime.setImage(R.drawable.ic_slide_sale_time).setText(getString(R.string.saleTime2));
            binding.btSaleReceipt.setImage(R.drawable.ic_slide_sale_receipt).setText(getString(R.string.saleReceipt2));
            binding.btSaleItems.setImage(R.drawable.ic_slide_sale_items).setText(getString(R.string.saleItem2));
            binding.btSaleItemRank.setImage(R.drawable.ic_slide_sale_item_rank).setText(getString(R.string.saleItemRank));
            binding.btOrderCancelList.setImage(R.drawable.ic_slide_order_cancel_list).setText(getString(R.string.orderCancelList));
            binding.btSalesPayCash.setImage(R.drawable.ic_slide_sales_cash).setText(getString(R.string.salesCashTitle2));
            binding.btSalesPayCard.setImage(R.drawable.ic_slide_sales_card).setText(getString(R.string.salesCardTitle2));
            binding.btSalesRefund.setImage(R.drawable.ic_slide_sales_refund).setText(getString(R.string.refundList));
            binding.btIv.setImage(R.drawable.ic_slide_iv).setText(getString(R.string.ivState));
            binding.btCctv.setImage(R.drawable.ic_slide_cctv).setText(getString(R.string.cctv));
            binding.btIot.setImage(R.drawable.ic_slide_iot).setText(getString(R.string.iot));
            binding.btEnter.setImage(R.drawable.ic_slide_enter).setText(getString(R.string.enter));
            binding.btAttitude.setImage(R.drawable.ic_slide_attitude).setText(getString(R.string.attitude));
            binding.txtKioskConfigure.setText(getString(R.string.kioskConfigure));
            binding.btAddItem.setImage(R.drawable.ic_slide_add_item).setText(getString(R.string.addItem));
            binding.btPrinter.setImage(R.drawable.ic_slide_print).setText(getString(R.string.printerTitle));
            binding.btAdminPassword.setImage(R.drawable.ic_slide_admin_password).setText(getString(R.string.adminPwChangeTitle2));
            binding.btRefundPassword.setImage(R.drawable.ic_slide_refund_password).setText(getString(R.string.refundPwChangeTitle2));
            binding.btBarcode.setImage(R.drawable.ic_slide_barcode).setText(getString(R.string.barcodeScan));
            binding.btServiceCenter.setImage(R.drawable.ic_slide_service_center).setText(getString(R.string.serviceCenter));
            binding.btLanguage.setImage(R.drawable.ic_slide_enter).setText(getString(R.string.language));
            binding.btNfc.setImage(R.drawable.ic_slide_nfc).setText(getString(R.string.nfc_title));
            binding.nfcPremiumBtn.setImage(R.drawable.ic_slide_nfc).setText(getString(R.string.nfc_premium_menu_title));
            binding.btSaleSummary.setImage(R.drawable.ic_slide_sale_day).setText(getString(R.string.saleSummary));

        });

        // Sets the same images and labels as the language subscription above; any button added to
        // or removed from the menu must be changed in both lists.
        binding.btTableState.setImage(R.drawable.ic_slide_table_state).setText(getString(R.string.tableState));
        binding.btSaleDay.setImage(R.drawable.ic_slide_sale_day).setText(getString(R.string.saleDay));
        binding.btSaleMonth.setImage(R.drawable.ic_slide_sale_month).setText(getString(R.string.saleMonth));
        binding.btSaleDayOfWeek.setImage(R.drawable.ic_slide_sale_day_of_week).setText(R.string.saleWeek);
        binding.btSaleTime.setImage(R.drawable.ic_slide_sale_time).setText(getString(R.string.saleTime2));
        binding.btSaleReceipt.setImage(R.drawable.ic_slide_sale_receipt).setText(getString(R.string.saleReceipt2));
        binding.btSaleItems.setImage(R.drawable.ic_slide_sale_items).setText(getString(R.string.saleItem2));
        binding.btSaleItemRank.setImage(R.drawable.ic_slide_sale_item_rank).setText(getString(R.string.saleItemRank));
        binding.btOrderCancelList.setImage(R.drawable.ic_slide_order_cancel_list).setText(getString(R.string.orderCancelList));
        binding.btSalesPayCash.setImage(R.drawable.ic_slide_sales_cash).setText(getString(R.string.salesCashTitle2));
        binding.btSalesPayCard.setImage(R.drawable.ic_slide_sales_card).setText(getString(R.string.salesCardTitle2));
        binding.btSalesRefund.setImage(R.drawable.ic_slide_sales_refund).setText(getString(R.string.refundList));
        binding.btIv.setImage(R.drawable.ic_slide_iv).setText(getString(R.string.ivState));
        binding.btCctv.setImage(R.drawable.ic_slide_cctv).setText(getString(R.string.cctv));
        binding.btIot.setImage(R.drawable.ic_slide_iot).setText(getString(R.string.iot));
        binding.btEnter.setImage(R.drawable.ic_slide_enter).setText(getString(R.string.enter));
        binding.btAttitude.setImage(R.drawable.ic_slide_attitude).setText(getString(R.string.attitude));
        binding.txtKioskConfigure.setText(getString(R.string.kioskConfigure));
        binding.btAddItem.setImage(R.drawable.ic_slide_add_item).setText(getString(R.string.addItem));
        binding.btPrinter.setImage(R.drawable.ic_slide_print).setText(getString(R.string.printerTitle));
        binding.btAdminPassword.setImage(R.drawable.ic_slide_admin_password).setText(getString(R.string.adminPwChangeTitle2));
        binding.btRefundPassword.setImage(R.drawable.ic_slide_refund_password).setText(getString(R.string.refundPwChangeTitle2));
        binding.btBarcode.setImage(R.drawable.ic_slide_barcode).setText(getString(R.string.barcodeScan));
        binding.btServiceCenter.setImage(R.drawable.ic_slide_service_center).setText(getString(R.string.serviceCenter));
        binding.btLanguage.setImage(R.drawable.ic_slide_enter).setText(getString(R.string.language));
        binding.btNfc.setImage(R.drawable.ic_slide_nfc).setText(getString(R.string.nfc_title));
        binding.nfcPremiumBtn.setImage(R.drawable.ic_slide_nfc).setText(getString(R.string.nfc_premium_menu_title));
        binding.btSaleSummary.setImage(R.drawable.ic_slide_sale_day).setText(getString(R.string.saleSummary));

        // Tag 버튼은 서버 설정을 받기 전까지 숨김
        binding.btNfc.setVisibility(View.GONE);
        // Both tag buttons start hidden until the server answers.
        binding.nfcPremiumBtn.setVisibility(View.GONE);
        // Showing this spacer matches what setSpace does when both tag buttons are gone, so the
        // layout starts out the same way setSpace would leave it.
        binding.nfcNotUsedSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void fetchData() {

        // The label comes from mApp, so it shows whichever store was last set there, either at
        // login or through selectStore.
        binding.txtStoreName.setText(mApp.getStoreName());
        Log.d("TAG", "fetchData: 메뉴 화면");
        // The two lookups run on their own and may finish in either order. Each ends by calling
        // setSpace, which reads the current visibility of both buttons, so the spacers are right
        // after whichever lookup finishes last.
        getUporderTagEnable();
        getUporderTagPremiumEnable();
    }

    private void getUporderTagEnable() {
        // The flag is cleared before the request, so a failed request, an empty body or a missing
        // HIDE value all leave the button hidden. This also means a true value left over from a
        // previously selected store cannot carry over.
        Configs.INSTANCE.setUporderTagEnabled(false);
        // The company id and store code come from mApp, followed by a fixed pair of codes and two
        // booleans. The request runs on the io scheduler, its results are delivered on the main
        // thread so the callbacks can change views, and bindToLifecycle ties the subscription to
        // this fragment's lifecycle.
        mApp.getNetworkService().getBasD(mApp.getCompanyId(), mApp.getStoreCode(), "CF", "239", false, true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Log.d(TAG, "onNext");
                            Dlog.d("getUporderTagEnable: response = " + response);

                            // 응답 데이터가 없으면 종료
                            if (response.body() == null) {
                                Log.d(TAG, "getUporderTagEnable:  null!!");
                                return;
                            }
                            // 응답 데이터가 있으면 파싱 작업 수행
                            Map<String, Object> data = response.body();
                            Log.d(TAG, "getUporderTagEnable: data = " + data);


                            // The button is enabled only when HIDE is present and exactly false.
                            // For example, a body with HIDE false gives true, while HIDE true or
                            // no HIDE key gives false. The cast expects the value under HIDE to be
                            // a Boolean.
                            Boolean hideValue = (Boolean) data.get("HIDE");
                            if (hideValue == null || hideValue) {
                                Configs.INSTANCE.setUporderTagEnabled(false);
                            } else {
                                Configs.INSTANCE.setUporderTagEnabled(true);
                            }
                            // This only logs the flag; the visible change comes later, in the
                            // completion or error callback.
                            Log.d(TAG, "getUporderTagEnable: tagEnabled =" + Configs.INSTANCE.getUporderTagEnabled());

                        },
                        throwable -> {
                            Log.d(TAG, "getUporderTagEnable:  throwable.getMessage() = " + throwable.getMessage());
                            // A failed request hides the button, as the flag was cleared above.
                            setUporderTagMenuEnable();
                            setSpace();
                        }, () -> {
                            Log.d(TAG, "onComplete");
                            // Visibility is applied here and not in onNext, so a null body also
                            // hides the button.
                            setUporderTagMenuEnable();
                            setSpace();
                        });
    }

    /**
     * Follows the same flow as getUporderTagEnable, but with a different pair of codes and its own
     * flag, and its result only affects nfcPremiumBtn.
     */
    private void getUporderTagPremiumEnable() {
        // Cleared first for the same reason as the basic tag flag, so any outcome other than a
        // Boolean false under HIDE keeps the premium button hidden.
        Configs.INSTANCE.setUporderTagPremiumEnabled(false);
        mApp.getNetworkService().getBasD(mApp.getCompanyId(), mApp.getStoreCode(), "UO", "106", false, true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Log.d(TAG, "onNext");
                            Dlog.d("getUporderTagPremiumEnable: response = " + response);

                            // 응답 데이터가 없으면 종료
                            if (response.body() == null) {
                                Log.d(TAG, "getUporderTagPremiumEnable:  null!!");
                                return;
                            }
                            // 응답 데이터가 있으면 파싱 작업 수행
                            Map<String, Object> data = response.body();
                            Log.d(TAG, "getUporderTagPremiumEnable: data = " + data);


                            // Uses the same rule as the basic lookup: only a present, false HIDE
                            // value turns the premium flag on.
                            Boolean hideValue = (Boolean) data.get("HIDE");
                            if (hideValue == null || hideValue) {
                                Configs.INSTANCE.setUporderTagPremiumEnabled(false);
                            } else {
                                Configs.INSTANCE.setUporderTagPremiumEnabled(true);
                            }
                            Log.d(TAG, "getUporderTagPremiumEnable: TagPremiumEnabled =" + Configs.INSTANCE.getUporderTagPremiumEnabled());

                        },
                        throwable -> {
                            Log.d(TAG, "getUporderTagPremiumEnable:  throwable.getMessage() = " + throwable.getMessage());
                            // On failure the premium flag is still false from the reset above, so
                            // this hides the premium button.
                            setUporderTagPremiumMenuEnable();
                            setSpace();
                        }, () -> {
                            Log.d(TAG, "onComplete");
                            // The premium button's visibility is set only here and in the error
                            // callback, so an empty body also leaves it hidden.
                            setUporderTagPremiumMenuEnable();
                            setSpace();
                        });
    }

    /**
     * Reads the flag that only getUporderTagEnable writes. The button is switched between VISIBLE
     * and GONE, never INVISIBLE, which setSpace relies on.
     */
    private void setUporderTagMenuEnable() {
        if (Configs.INSTANCE.getUporderTagEnabled()) {
            binding.btNfc.setVisibility(View.VISIBLE);
        } else
            binding.btNfc.setVisibility(View.GONE);
    }

    /**
     * This is the premium counterpart of setUporderTagMenuEnable, driven by the flag that
     * getUporderTagPremiumEnable writes.
     */
    private void setUporderTagPremiumMenuEnable() {
        if (Configs.INSTANCE.getUporderTagPremiumEnabled()) {
            binding.nfcPremiumBtn.setVisibility(View.VISIBLE);
        } else
            binding.nfcPremiumBtn.setVisibility(View.GONE);
    }

    /**
     * Chooses which filler spacer to show, based on how many tag buttons are visible. With both
     * gone, only nfcNotUsedSpace shows. With both visible, neither spacer shows. With exactly one
     * visible, only nfcNotUsedSpace2 shows. Any other mix of states, such as INVISIBLE, also falls
     * into the last branch.
     */
    private void setSpace(){
        if(binding.btNfc.getVisibility() == View.GONE && binding.nfcPremiumBtn.getVisibility() == View.GONE){
            binding.nfcNotUsedSpace.setVisibility(View.VISIBLE);
            binding.nfcNotUsedSpace2.setVisibility(View.GONE);
        }
        else if(binding.btNfc.getVisibility() == View.VISIBLE && binding.nfcPremiumBtn.getVisibility() == View.VISIBLE) {
            binding.nfcNotUsedSpace.setVisibility(View.GONE);
            binding.nfcNotUsedSpace2.setVisibility(View.GONE);
        }
        else{
            binding.nfcNotUsedSpace.setVisibility(View.GONE);
            binding.nfcNotUsedSpace2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPress() {
        // Back goes to the home screen with the same animations as the close button and the fling,
        // so all three ways out look the same.
        replaceFragment(FragmentHome.getInstance(), null,
                R.anim.enter_scale, R.anim.exit_to_left);
    }

    @Override
    public void setListener() {

        // throttleFirst with a 1 ms window drops only further clicks that arrive within 1 ms of
        // one that got through. A second tap 0.5 ms later is dropped, while one 2 ms later passes.
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    replaceFragment(FragmentHome.getInstance(), null,
                            R.anim.enter_scale, R.anim.exit_to_left);
                });

        RxView.clicks(binding.txtStoreName)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o->{
                    // With fewer than two stores there is nothing to switch between, so a tap on
                    // the store name does nothing.
                    if(mApp.storeList.size()<2) return;
                    showStoreSelectionDialog(mMainActivity, mApp.storeList);
                });

        RxView.clicks(binding.btLogOut)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The company and user ids are read before mApp is cleared, because saveToken
                    // below still needs them after those fields are set to null.
                    String companyId = mApp.getCompanyId();
                    String userId = mApp.getLoginUserId();
                    mApp.setCompanyId(null);
                    mApp.setStoreCode(null);
                    mApp.setStoreName(null);
                    mApp.setUserId(null);
                    mApp.setStore(null);
                    // Emptying the shared store list also affects every other screen that reads
                    // mApp.storeList, such as the store-name tap and the sale summary.
                    mApp.storeList.clear();

                    // Turns off auto-login and blanks the saved store id, user id and password.
                    // commit writes them synchronously before the code goes on.
                    mApp.prefEditor.putBoolean("autoLogin", false);
                    mApp.prefEditor.putString("storeId", "");
                    mApp.prefEditor.putString("userId", "");
                    mApp.prefEditor.putString("userPw", "");
                    mApp.prefEditor.commit();

                    // Drops the activity's sale data so that the next user does not see the
                    // previous user's sales.
                    mMainActivity.setSaleList(new ArrayList<>());

                    // Each collection is checked for null before it is cleared, since the item
                    // list screen may not have filled it yet.
                    if (mMainActivity.fragmentItemList.menuGroupList != null)
                        mMainActivity.fragmentItemList.menuGroupList.clear();
                    if (mMainActivity.fragmentItemList.menuItemMap != null)
                        mMainActivity.fragmentItemList.menuItemMap.clear();

                    // Sends an empty token for the old company and user after all local state has
                    // been cleared. Both the success and the error callbacks open the login
                    // screen, so logout completes even when this request fails.
                    mApp.getNetworkService().saveToken(companyId, userId, "")
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(b -> {
                                Dlog.i("logout Token >>> " + b);
                                replaceFragment(FragmentLogin.getInstance(), null, R.anim.enter_scale, R.anim.exit_to_left);
                            }, t -> {
                                Dlog.e(t.getMessage(), t);
                                replaceFragment(FragmentLogin.getInstance(), null, R.anim.enter_scale, R.anim.exit_to_left);
                            });
                });

        RxView.clicks(binding.btTableState).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // Passes a map with refresh set to true to the target screen. The same pattern
                    // is repeated for most of the menu screens below.
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentTableState.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btSaleDay).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o-> {
                    // The callback receives a fragment and casts it to FragmentSaleDay before
                    // starting its default query, so it relies on being handed that type.
                    mMainActivity.replaceFragment(FragmentSaleDay.getInstance(), null, fragment -> {
                        FragmentSaleDay saleDay = (FragmentSaleDay) fragment;
                        saleDay.defaultFetchData();
                    });
                });

        // Like the sale-day button, the sale-month, sale-week, sale-time and receipt buttons below
        // each open their screen and then call defaultFetchData on it. These chains have no
        // throttle, no observeOn and no lifecycle binding.
        RxView.clicks(binding.btSaleMonth)
                .subscribe(o-> {
                    mMainActivity.replaceFragment(FragmentSaleMonth.getInstance(), null, fragment -> {
                        FragmentSaleMonth saleMonth = (FragmentSaleMonth) fragment;
                        saleMonth.defaultFetchData();
                    });
                });

        RxView.clicks(binding.btSaleDayOfWeek)
                .subscribe(o->{
                    mMainActivity.replaceFragment(FragmentSaleWeek.getInstance(), null, fragment->{
                        FragmentSaleWeek saleWeek = (FragmentSaleWeek) fragment;
                        saleWeek.defaultFetchData();
                    });
                });

        RxView.clicks(binding.btSaleTime)
                .subscribe(o -> {
                    mMainActivity.replaceFragment(FragmentSaleTime.getInstance(), null, fragment -> {
                        FragmentSaleTime saleTime = (FragmentSaleTime) fragment;
                        saleTime.defaultFetchData();
                    });
                });

        RxView.clicks(binding.btSaleReceipt)
                .subscribe(o -> {
                    mMainActivity.replaceFragment(FragmentSaleReceipt.getInstance(), null, fragment -> {
                        FragmentSaleReceipt receipt = (FragmentSaleReceipt) fragment;
                        receipt.defaultFetchData();
                    });
                });

        RxView.clicks(binding.btSaleItems).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentSaleItem.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btSaleItemRank).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentSaleItemRank.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btOrderCancelList).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentOrderCancel.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btSalesPayCash).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentSalesPayCash.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btSalesPayCard).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentSalesPayCard.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btSalesRefund).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentSalesRefund.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);

                });

        RxView.clicks(binding.btIv).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentIv.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btSaleSummary)
                .subscribe(o-> mMainActivity.replaceFragment(FragmentSaleSummary.getInstance(), null, fragment -> {
                    FragmentSaleSummary saleSummary = (FragmentSaleSummary) fragment;
                    // With more than one store, the summary starts on the "all" entry with store
                    // code 9999. Otherwise it uses the first store's name and code. For example,
                    // three stores give "all" and 9999, while a single store gives that store's
                    // own name and code.
                    if (mApp.storeList.size() > 1) {
                        saleSummary.storeSearchTxt.setText(getString(R.string.all));
                        saleSummary.selectedStoreCode = "9999";
                    } else {
                        saleSummary.storeSearchTxt.setText(mApp.storeList.get(0).getStoreName());
                        saleSummary.selectedStoreCode = mApp.storeList.get(0).getStoreCode();
                    }
                    // The summary is reset to the current day. The date is shown as "yyyy. MM. dd"
                    // but sent to the query as "yyyyMMdd", so the label and the request use
                    // different formats for the same day.
                    saleSummary.dayCal = Calendar.getInstance();
                    saleSummary.daySearchTxt.setText(DateFormatUtils.format(saleSummary.dayCal, "yyyy. MM. dd"));
                    saleSummary.fetchSalesSummary(saleSummary.selectedStoreCode, DateFormatUtils.format(saleSummary.dayCal, "yyyyMMdd"));
                }));

        RxView.clicks(binding.btAddItem).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentItemList.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btPrinter).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("refresh", true);
                    replaceFragment(FragmentPrinter.getInstance(), map,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btAdminPassword).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The admin and refund buttons open the same password screen and differ only
                    // in the "admin" or "refund" string passed as its argument.
                    replaceFragment(FragmentChangePassword.getInstance(), "admin",
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btRefundPassword).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    replaceFragment(FragmentChangePassword.getInstance(), "refund",
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btBarcode).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The barcode and service-center screens receive null instead of a refresh
                    // map.
                    replaceFragment(FragmentBarcode.getInstance(), null,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btServiceCenter).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    replaceFragment(FragmentServiceCenter.getInstance(), null,
                            R.anim.enter_from_right_delay, R.anim.exit_scale);
                });

        RxView.clicks(binding.btNfc).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                            // The basic and premium tag buttons open the same FragmentNfc and
                            // differ only in this boolean: false here and true for the premium
                            // button.
                            replaceFragment(FragmentNfc.getInstance(), false,
                                    R.anim.enter_from_right_delay, R.anim.exit_scale);
                        });

        RxView.clicks(binding.nfcPremiumBtn).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                            replaceFragment(FragmentNfc.getInstance(), true,
                                    R.anim.enter_from_right_delay, R.anim.exit_scale);
                        });

        RxView.clicks(binding.btLanguage).throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The saved language index defaults to 0 and is used as the preselected row in
                    // the dialog.
                    int language = mApp.prefs.getInt(Constants.PREF_LANGUAGE, 0);
                    dialog = new MaterialDialog.Builder(mMainActivity)
                            .title(R.string.language)
                            .items(R.array.language)
                            .itemsCallbackSingleChoice(language, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
                                    // Returning true lets the tapped row become the selection,
                                    // which onPositive then reads through getSelectedIndex.
                                    return true;
                                }
                            })
                            .positiveText(R.string.ok)
                            .onPositive((dialog1, which) -> {
                                //0. korean, 1. english 2.japanese
                                int index = dialog1.getSelectedIndex();
                                // The choice is saved with a synchronous commit before the new
                                // locale is applied.
                                mApp.prefEditor.putInt(Constants.PREF_LANGUAGE, index).commit();
                                String selected = getResources().getStringArray(R.array.language)[index];
                                // Korean is the starting value, so any index outside 0 to 2 also
                                // ends up Korean.
                                Locale locale = Locale.KOREAN;
                                if (index == 0) locale = Locale.KOREAN;
                                else if (index == 1) locale = Locale.ENGLISH;
                                else if (index == 2) locale = Locale.JAPANESE;
                                // A fresh Configuration with only the locale set is applied to
                                // this fragment's resources, so later getString calls return text
                                // in the chosen language.
                                Configuration configuration = new Configuration();
                                configuration.locale = locale;
                                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

                                // Posts a message on the bus under the language-changed id, for
                                // any listeners registered with that key. The message text
                                // includes the label of the chosen item.
                                RxBus.get().withKey(R.id.event_language_changed)
                                        .send(String.format("language changed to %s", selected));


                            })
                            .negativeText(R.string.cancel)
                            .onNegative((dialog1, which) -> dialog1.dismiss())
                            .show();
                });
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // onDown must return true; otherwise the detector would not follow the gesture through to
        // onFling.
        Dlog.i("asdfasdf");
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Taps and scrolls are reported as consumed, but they do nothing.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling counts only when it moves left by more than 400 pixels and its horizontal speed
        // exceeds 200 in either direction. For example, going from x 700 to x 200 gives a
        // difference of 500, and a velocity of -1500 has an absolute value of 1500, so the screen
        // returns home. A rightward fling gives a negative difference and is ignored.
        if (e1.getX() - e2.getX() > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentHome.getInstance(), null, R.anim.enter_scale, R.anim.exit_to_left);
        }
        return true;
    }

    private void showStoreSelectionDialog(Context context, List<Store> storeList) {
        // The dialog cannot be dismissed by tapping outside or pressing back. It closes only
        // through the cancel button or by picking a store.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .negativeText(getString(R.string.cancel))
                .customView(R.layout.dialog_select_store, false)
                .build();
        View customView = dialog.getCustomView();
        // If the custom layout cannot be inflated, the method returns without showing anything.
        if (customView == null) return;
        RecyclerView recyclerView =  customView.findViewById(R.id.recycler_view);
        RadioGroup sortRadioGroup = customView.findViewById(R.id.sort_radio_group);
        RadioButton nameRadioBtn = customView.findViewById(R.id.name_radio);
        RadioButton codeRadioBtn = customView.findViewById(R.id.code_radio);
        TextView sortTitleText = customView.findViewById(R.id.sort_title_text);

        // Choosing a sort order in SortDialog checks the matching radio button. That check fires
        // the radio group listener below, which does the actual sorting and saves the choice. The
        // title text is updated here in either case.
        sortTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortDialog.showSortDialog(mMainActivity, new SortDialog.OnSortSelectedListener() {
                    @Override
                    public void onSortSelected(SortDialog.SortType selectedSortType) {
                        if (selectedSortType == SortDialog.SortType.BY_CODE){
                            codeRadioBtn.setChecked(true);
                            sortTitleText.setText(getString(R.string.sort_title_code));
                        }
                        else if (selectedSortType == SortDialog.SortType.BY_NAME){
                            nameRadioBtn.setChecked(true);
                            sortTitleText.setText(getString(R.string.sort_title_name));
                        }
                    }
                });
            }
        });
        // The adapter starts with the list in mApp's order. Tapping a row switches the store first
        // and then closes the dialog.
        StoreSelectAdapter adapter = new StoreSelectAdapter(storeList, new StoreSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Store store) {
                selectStore(store);
                dialog.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        sortRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 매장 목록 정렬 로직
                ArrayList<Store> sortedList = new ArrayList<>(storeList);
                // Store codes are sorted as strings, not as numbers. For example, codes 10 and 9
                // sort as 10 before 9, because the character 1 comes before 9.
                if (checkedId == R.id.code_radio){
                    mApp.prefEditor.putString(Constants.PREF_STORE_LIST_SORT_TYPE, "code").commit();
                    Collections.sort(sortedList, new Comparator<Store>() {
                        @Override
                        public int compare(Store o1, Store o2) {
                            return o1.getStoreCode().compareTo(o2.getStoreCode());
                        }
                    });
                }
                else if (checkedId == R.id.name_radio){
                    // The chosen order is saved, so the next time the dialog opens it uses the
                    // same sort.
                    mApp.prefEditor.putString(Constants.PREF_STORE_LIST_SORT_TYPE, "name").commit();

                    Collections.sort(sortedList, new Comparator<Store>() {
                        @Override
                        public int compare(Store o1, Store o2) {
                            // Names are compared with String.compareTo, which compares character
                            // values, so uppercase Latin letters sort before lowercase ones.
                            return o1.getStoreName().compareTo(o2.getStoreName());
                        }
                    });
                }
                adapter.updateList(sortedList);
            }
        });

        // 기본 정렬 로직
        String sortTypeString = mApp.prefs.getString(Constants.PREF_STORE_LIST_SORT_TYPE, "code");
        // This runs after the radio listener is registered, so when setChecked changes the checked
        // button it also sorts the list and saves the order. Any saved value other than "code" is
        // treated as sorting by name.
        if (sortTypeString.equals("code")){
            sortTitleText.setText(getString(R.string.sort_title_code));
            codeRadioBtn.setChecked(true);
        }
        else {
            sortTitleText.setText(getString(R.string.sort_title_name));
            nameRadioBtn.setChecked(true);
        }
        dialog.show();

    }

    private void selectStore(Store store) {
        // Updates the store code, name, currency digits and Store object in mApp, so later
        // requests and screens use the new store, and the company id stays the same.
        mApp.setStoreCode(store.getStoreCode());
        mApp.setStoreName(store.getStoreName());
        // 화폐 단위 자릿수 설정
        mApp.setCurrencyDigits(store.getCurrencyDigits());
        mApp.setStore(store);
        // Refreshes the label and repeats both tag lookups for the new store. Each lookup first
        // clears its flag, but the buttons do not change until that lookup finishes.
        binding.txtStoreName.setText(mApp.getStoreName());
        getUporderTagEnable();
        getUporderTagPremiumEnable();
    }
}
