/*
 * Runs the login screen: it signs a user in with a store id, user id and password, then picks the
 * store they work in and opens the home screen. Entry is either the login button, which checks
 * that all three fields are filled, or fetchData, which signs in with saved credentials when
 * auto-login was left on. login cleans the ids and writes them back into the fields, calls the
 * network service and passes the reply to loginResponse. loginResponse either clears the saved
 * credentials on a failure code or sorts the returned stores and hands one to selectStore,
 * directly or through a selection dialog. selectStore saves the auto-login state and credentials,
 * stores the store and ids on the shared application object, starts the push-token upload and
 * replaces this fragment.
 */
package com.norretix.cloud;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norretix.cloud.adapter.StoreSelectAdapter;
import com.norretix.cloud.databinding.FragmentLogin2Binding;
import com.norretix.cloud.dialog.SortDialog;
import com.norretix.cloud.network.model.Login;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shared state lives in mApp (preferences, store and user ids) and in the view binding, whose text
 * fields carry the ids from login to selectStore.
 */
public class FragmentLogin extends BaseFragment {
    private final String TAG = getClass().getName();

    private FragmentLogin2Binding binding;

    /**
     * Created eagerly, so getInstance hands out the same fragment each time; binding is replaced
     * whenever its view is inflated again.
     */
    private static FragmentLogin instance = new FragmentLogin();

    public static FragmentLogin getInstance() {
        if (instance == null)
            instance = new FragmentLogin();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the three init calls below, since each of them reads or
        // writes its views.
        binding = FragmentLogin2Binding.inflate(inflater, container, false);

        initLayout();
        initVersion();
        setListener();

        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        // Tied to DESTROY_VIEW so a language change never writes into the views of a binding that
        // has been torn down.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(value -> {
            binding.btLogin.setText(getString(R.string.login));
            binding.checkAutoLogin.setText(getString(R.string.autoLoginCheck));
        });

        // Sets the labels once now, as well as on each later language change.
        binding.btLogin.setText(getString(R.string.login));
        binding.checkAutoLogin.setText(getString(R.string.autoLoginCheck));
    }

    private void initVersion() {
        String versionName = null;

        PackageInfo packageInfo = null;
        try {
            packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionName = packageInfo.versionName;
        // A versionName of "1.2.3" shows as "ver 1.2.3".
        String version = String.format("ver %s", versionName);

        binding.verTxt.setText(version);
    }

    @Override
    public void fetchData() {
        boolean isAutoLogin = mApp.prefs.getBoolean("autoLogin", false);

        // Fields are emptied on every fetch, so a password typed earlier is not left on screen.
        binding.etStoreId.setText("");
        binding.etUserId.setText("");
        binding.etUserPassword.setText("");

        // Auto-login skips checkInput and leaves the password field empty; the saved values go
        // straight to login.
        if (isAutoLogin) {
            binding.checkAutoLogin.setChecked(isAutoLogin);

            String companyID = mApp.prefs.getString("storeId", "");
            String userID = mApp.prefs.getString("userId", "");
            String userPW = mApp.prefs.getString("userPw", "");

            login(companyID, userID, userPW);
        }
    }

    @Override
    public void setListener() {
        // Each click is ignored unless checkInput passes, and the subscription ends with the
        // fragment's lifecycle.
        RxView.clicks(binding.btLogin)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(view -> {
                    if (!checkInput())
                        return;

                    login(binding.etStoreId.getText().toString(), binding.etUserId.getText().toString(), binding.etUserPassword.getText().toString());

                });
    }

    @Override
    public void onBackPress() {
        // Exits only on a second press within 2000 ms of the first: with backPressedAt at 10000, a
        // press at 11500 finishes, while a press at 12500 shows the toast and resets the time.
        if (mApp.backPressedAt + TimeUnit.SECONDS.toMillis(2) > System.currentTimeMillis()) { // SECONDS.toMillis 2초를 millisecond 단위 변경
            mMainActivity.finish();
        } else {
            showToast(getString(R.string.exitInfo));
            mApp.backPressedAt = System.currentTimeMillis();
        }
    }

    /**
     * Checks store id, then user id, then password, and toasts only for the first empty one; a
     * field holding only spaces counts as filled here.
     */
    public boolean checkInput() {
        if (binding.etStoreId.getText().toString().length() == 0) {
            showToast(getString(R.string.loginInfo1));
            return false;
        } else if (binding.etUserId.getText().toString().length() == 0) {
            showToast(getString(R.string.loginInfo2));
            return false;
        } else if (binding.etUserPassword.getText().toString().length() == 0) {
            showToast(getString(R.string.loginInfo3));
            return false;
        }
        return true;
    }

    public void login(String store_id, String user_id, String user_pw) {
        // Line breaks are removed anywhere in the store id before trimming, so " AB\r\n12 "
        // becomes "AB12"; the user id is only trimmed and the password is sent as given.
        String storeId = store_id.replace("\n", "").replace("\r", "").trim();
        String userId = user_id.trim();

        // Touches outside the dialog do not close it; both the success and the error branch
        // dismiss it.
        final MaterialDialog dialog = new MaterialDialog.Builder(mMainActivity)
                .title(R.string.nowLogin)
                .content(R.string.pleaseWait)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .build();

        binding.etStoreId.setText(storeId); // 실제 창에는 개행문자 빠진 깔끔한 스토어id가 보이게
        binding.etUserId.setText(userId); // 실제 창에는 개행문자 빠진 깔끔한 유저id가 보이게
        dialog.show();

        Dlog.i("login >> storeId - " + storeId + "   userId - " + userId);

        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the views can be changed.
        mApp.getNetworkService().login(storeId, userId, user_pw)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(login -> {
                    dialog.dismiss();
                    loginResponse(login);
                }, throwable -> {
                    // On a network error the password is cleared and the message is shown twice,
                    // as a toast and in an alert dialog.
                    binding.etUserPassword.setText("");
                    dialog.dismiss();

                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");

                    Dlog.e(throwable.getMessage(), throwable);

                    new AlertDialog.Builder(requireContext())
                            .setTitle("알림")
                            .setMessage(getString(R.string.networkError) + "(" + throwable.getMessage() + ")")
                            .setPositiveButton("확인", null)
                            .show();
                });
    }

    private void loginResponse(Login login) {
        Dlog.i(login.toString());

        int loginResult = login.getCode();

        // Codes -8 and -1 both turn auto-login off, blank the saved ids and password and empty the
        // password field; -8 shows a fixed string, -1 the server's message. Any other code is
        // treated as success.
        if (loginResult == -8) {
            showToast(getString(R.string.loginInfo4));
            mApp.prefEditor.putBoolean("autoLogin", false);
            mApp.prefEditor.putString("storeId", "");
            mApp.prefEditor.putString("userId", "");
            mApp.prefEditor.putString("userPw", "");
            mApp.prefEditor.commit();
            binding.etUserPassword.setText("");
            return;
        } else if (loginResult == -1) {
            showToast(login.getMessage());
            mApp.prefEditor.putBoolean("autoLogin", false);
            mApp.prefEditor.putString("storeId", "");
            mApp.prefEditor.putString("userId", "");
            mApp.prefEditor.putString("userPw", "");
            mApp.prefEditor.commit();
            binding.etUserPassword.setText("");
            return;
        }

        String empCode = login.getData().getEmpCode();
        String empName = login.getData().getEmpName();
        mApp.setEmpCode(empCode);

        List<Store> storeList = login.getData().getStore();
        Log.d(TAG, "storeList >> " + storeList);

        // ofNullable turns a null list into an empty one, and the stores are ordered by code. With
        // zero stores neither branch below runs, so the user stays on this screen.
        storeList = Stream.ofNullable(storeList).sortBy(Store::getStoreCode).toList();

        int storeCnt = storeList.size();
        Log.d(TAG, "storeCnt >> " + storeCnt);

        if (storeCnt == 1) {
            // 점포가 1개일때
            selectStore(storeList.get(0), storeList);
        } else if (storeCnt > 1) {
            // 점포가 여러개일때 - 점포선택 창 띄우기
            showStoreSelectionDialog(mMainActivity, storeList);
        }
    }

    private void showStoreSelectionDialog(Context context, List<Store> storeList) {
        // Not cancelable, so the dialog closes only when a store is picked in the list.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .customView(R.layout.dialog_select_store, false)
                .build();

        View customViewDialog = dialog.getCustomView();
        // Without the custom view nothing can be shown, so the method returns and no store is
        // selected.
        if (customViewDialog == null) return;

        RecyclerView recyclerView = customViewDialog.findViewById(R.id.recycler_view);
        RadioGroup radioGroup = customViewDialog.findViewById(R.id.sort_radio_group);
        final RadioButton nameRadio = customViewDialog.findViewById(R.id.name_radio);
        final RadioButton codeRadio = customViewDialog.findViewById(R.id.code_radio);

        final TextView sortTitleText = customViewDialog.findViewById(R.id.sort_title_text);
        // Picking a sort type checks the matching radio button; when that changes the checked
        // button, the group listener below re-sorts the list and saves the choice.
        sortTitleText.setOnClickListener(v -> {
            SortDialog.showSortDialog(mMainActivity, sortType -> {
                if (sortType == SortDialog.SortType.BY_CODE) {
                    codeRadio.setChecked(true);
                    sortTitleText.setText(getString(R.string.sort_title_code));
                } else if (sortType == SortDialog.SortType.BY_NAME) {
                    nameRadio.setChecked(true);
                    sortTitleText.setText(getString(R.string.sort_title_name));
                }
            });
        });

        // A click passes the store together with the full list from loginResponse, not the
        // re-sorted copy, so mApp.storeList keeps code order.
        final StoreSelectAdapter adapter = new StoreSelectAdapter(storeList, store -> {
            selectStore(store, storeList);
            dialog.dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sorts a copy so storeList itself is never reordered by the dialog.
                final List<Store> list = new ArrayList<>(storeList);
                if (checkedId == R.id.code_radio) {
                    // The chosen order is committed at once, so the next dialog opens with it.
                    mApp.prefEditor.putString(Constants.PREF_STORE_LIST_SORT_TYPE, "code").commit();

                    Collections.sort(list, new Comparator<Store>() {
                        @Override
                        public int compare(Store store1, Store store2) {
                            return store1.getStoreCode().compareTo(store2.getStoreCode());
                        }
                    });
                } else if (checkedId == R.id.name_radio) {
                    mApp.prefEditor.putString(Constants.PREF_STORE_LIST_SORT_TYPE, "name").commit();

                    Collections.sort(list, new Comparator<Store>() {
                        @Override
                        public int compare(Store store1, Store store2) {
                            return store1.getStoreName().compareTo(store2.getStoreName());
                        }
                    });
                }
                adapter.updateList(list);
            }
        });

        // Any saved value other than "code" is treated as name order. The listener is attached
        // first, so checking a button here can already sort the list before the dialog is shown.
        String sortType = mApp.prefs.getString(Constants.PREF_STORE_LIST_SORT_TYPE, "code");
        if (sortType.equals("code")) {
            sortTitleText.setText(getString(R.string.sort_title_code));
            codeRadio.setChecked(true);
        } else {
            sortTitleText.setText(getString(R.string.sort_title_name));
            nameRadio.setChecked(true);
        }

        dialog.show();
    }

    private void selectStore(Store store, List<Store> storeList) {
        // The checkbox state is saved on every store selection, whether or not credentials are
        // stored below.
        mApp.prefEditor.putBoolean("autoLogin", binding.checkAutoLogin.isChecked()).commit();

        String storeID = mApp.prefs.getString("storeId", "");
        String userID = mApp.prefs.getString("userId", "");
        String userPW = mApp.prefs.getString("userPw", "");

        // A typed login (the password field is empty only in an automatic one) replaces what was saved before.
        if (binding.checkAutoLogin.isChecked() && (storeID.isEmpty() || userID.isEmpty() || userPW.isEmpty() || binding.etUserPassword.getText().length() != 0)) {
            mApp.prefEditor.putString("storeId", binding.etStoreId.getText().toString());
            mApp.prefEditor.putString("userId", binding.etUserId.getText().toString());
            mApp.prefEditor.putString("userPw", binding.etUserPassword.getText().toString());
            mApp.prefEditor.commit();
        }

        // 추후에 필요한 값 저장
        mApp.setStoreCode(store.getStoreCode());
        mApp.setStoreName(store.getStoreName());
        mApp.setCurrencyDigits(store.getCurrencyDigits());
        // The whole store list is kept so later screens can switch among the same stores.
        mApp.storeList = storeList;
        mApp.setStore(store);

        // login() put the ids it just sent into the fields, for a typed and an automatic login alike.
        mApp.setCompanyId(binding.etStoreId.getText().toString());
        mApp.setUserId(binding.etUserId.getText().toString());

        //  firebase token 저장
        saveToken(); // 비동기 실행

        // Navigation does not wait for the token upload to finish.
        replaceFragment(FragmentHome.getInstance(), null);
    }

    /**
     * Fetches the Firebase messaging token and, only if that succeeds, sends it with the company
     * and user id to the server; failures at either step are just logged.
     */
    private void saveToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e("FCM", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    String token = task.getResult();
                    Log.d("FCM", "FCM Token: " + token);

                    Dlog.i("firebase Token >>> " + token);

                    mApp.getNetworkService()
                            .saveToken(mApp.getCompanyId(), mApp.getLoginUserId(), token)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                Dlog.i("saveToken >>> " + result);
                            }, throwable -> Dlog.e(throwable.getMessage(), throwable));
                });
    }

}
