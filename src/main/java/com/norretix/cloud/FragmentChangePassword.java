/*
 * Changes the admin or refund password. fetchData reads "admin" or "refund" from getData() to pick
 * the title and icon and clears the three input fields. The OK button validates the input, sends
 * the current and new password with the matching role code, and on success posts a notification
 * and returns to FragmentSlide. The mode is kept in type, so fetchData has to run before OK is
 * pressed; onCreateView calls initLayout, setListener and fetchData in that order. Closing by
 * button or back key hides the soft keyboard first.
 */
package com.norretix.cloud;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.norretix.cloud.databinding.FragmentChangePasswordBinding;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;

public class FragmentChangePassword extends BaseFragment
{
    /**
     * Created when the class loads and reused by getInstance, so the same fields and views are met
     * again on every visit.
     */
    private static FragmentChangePassword instance = new FragmentChangePassword();

    public static FragmentChangePassword getInstance()
    {
        if(instance == null)
            instance = new FragmentChangePassword();
        return instance;
    }

    private FragmentChangePasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        fetchData();

        return binding.getRoot();
    }

    @Override
    public void initLayout()
    {
        binding.btClose.setTypeface(mApp.getAwesomeFont());

        // Reapplies the labels on each language change until the view is destroyed; the lines
        // below set them once right away.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(aVoid -> {
            binding.txtCurrentPw.setText(getString(R.string.currentPw));
            binding.txtNewPw.setText(getString(R.string.newPw));
            binding.txtNewPw2.setText(getString(R.string.newPwCheck));
            binding.btOk.setText(getString(R.string.changePw));
        });

        binding.txtCurrentPw.setText(getString(R.string.currentPw));
        binding.txtNewPw.setText(getString(R.string.newPw));
        binding.txtNewPw2.setText(getString(R.string.newPwCheck));
        binding.btOk.setText(getString(R.string.changePw));
    }

    String type = "";

    @Override
    public void fetchData()
    {
        // The value passed when navigating here decides the mode; null or any value other than
        // "admin" and "refund" leaves the title and icon as the layout defines them.
        type = (String) getData();

        // Clearing here keeps passwords typed on an earlier visit to this shared instance from
        // showing again.
        binding.etCurrentPassword.setText("");
        binding.etNewPassword.setText("");
        binding.etNewPasswordCheck.setText("");

        if(type != null) {
            if (type.equals("admin")) {
                binding.txtTitle.setText(getString(R.string.adminPwChangeTitle));
                Glide.with(this).load(R.drawable.ic_slide_admin_password).into(binding.imgTitleIcon);
            } else if (type.equals("refund")) {
                binding.txtTitle.setText(getString(R.string.refundPwChangeTitle));
                Glide.with(this).load(R.drawable.ic_slide_refund_password).into(binding.imgTitleIcon);
            }
        }

    }

    @Override
    public void setListener()
    {
        RxView.clicks(binding.btClose)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(aVoid -> {

                    // Hides the keyboard through the window token of a view in this layout before
                    // leaving, so it does not stay over the next screen.
                    InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.txtTitle.getWindowToken(), 0);

                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        RxView.clicks(binding.btOk)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    if(!checkInput()) { return; }

                    // Admin mode sends role code "10" and refund mode sends "11"; any other type
                    // sends an empty role code and role name.
                    String roleName = "";
                    String role = "";

                    if(type.equals("admin")) {
                        roleName = getString(R.string.admin);
                        role = "10";
                    } else if(type.equals("refund")) {
                        roleName = getString(R.string.refund);
                        role = "11";
                    }
                    final String _roleName = roleName;

                    // The field texts are sent exactly as typed, without trimming. The request
                    // runs on the IO scheduler and its result is handled on the main thread.
                    mApp.getNetworkService().updatePw(mApp.getCompanyId(), mApp.getStoreCode(), role, binding.etCurrentPassword.getText().toString(), binding.etNewPassword.getText().toString())
                    .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(map -> {
                        Dlog.i(map.toString());

                        if(MapUtils.getIntValue(map, "Code") == 0) {
                            // The notification is not awaited: its result or error is only logged,
                            // and the success toast and navigation follow at once. Its text fills
                            // the pwChangeNotification format with the store name and the role
                            // name.
                            mApp.getNetworkService().pushNotification(mApp.getCompanyId(), "101", mApp.getStoreName(), String.format(getString(R.string.pwChangeNotification), mApp.getStoreName(), _roleName), mApp.getStoreCode(), "1", "")
                            .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(map1 -> {
                                Dlog.i(map1.toString());
                            }, throwable -> {
                                Dlog.e(throwable.getMessage(), throwable);
                            });

                            showToast(getString(R.string.pwInfo1));

                            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                        } else {
                            // On a non-zero Code the screen stays open with the inputs kept, so
                            // the user can correct them.
                            showToast(MapUtils.getString(map, "Message"));
                        }
                    }, throwable -> {
                        showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                        Dlog.e(throwable.getMessage(), throwable);
                    });
                });
    }


    /**
     * Runs its checks in a fixed order and stops at the first failure, showing that check's toast:
     * empty current password, empty new password, empty confirmation, then a new password that
     * differs from the confirmation. The comparison is exact, so "abc " and "abc" differ; no
     * length or character rule is applied.
     */
    public boolean checkInput()
    {
        if(binding.etCurrentPassword.getText().toString().length() == 0) {
            showToast(getString(R.string.pwInfo2));
            return false;
        }

        if(binding.etNewPassword.getText().toString().length() == 0) {
            showToast(getString(R.string.pwInfo3));
            return false;
        }

        if(binding.etNewPasswordCheck.getText().toString().length() == 0) {
            showToast(getString(R.string.pwInfo4));
            return false;
        }

        if(!binding.etNewPassword.getText().toString().equals(binding.etNewPasswordCheck.getText().toString())) {
            showToast(getString(R.string.pwInfo5));
            return false;
        }

        return true;
    }

    @Override
    public void onBackPress() {
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.txtTitle.getWindowToken(), 0);
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }
}
