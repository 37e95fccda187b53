/*
 * Serves as the base for the app's screens, giving each one its activity, the App instance, a
 * rotate animation and a data object passed in by whoever navigates to it. Subclasses implement
 * fetchData, initLayout, setListener and onBackPress. fetchData runs again each time a hidden
 * fragment becomes visible. Navigation goes through MainActivity.replaceFragment, and helpers
 * cover toasts, exception-safe actions and store lists for pickers.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.annimon.stream.Stream;
import com.norretix.cloud.network.model.Store;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends RxFragment {
    MainActivity mMainActivity;
    App mApp;

    Animation rotateAnim;

    Object data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the host activity is MainActivity, and every helper below depends on
        // this field.
        mMainActivity = (MainActivity) getActivity();
        mApp = (App)getContext().getApplicationContext();

        rotateAnim = AnimationUtils.loadAnimation(mMainActivity, R.anim.rotate);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Showing a hidden fragment again reloads its data, so its contents are refreshed each
            // time it comes back.
            fetchData();
        }
    }

    public void replaceFragment(BaseFragment fragment, Object data, int enterAnimId, int exitAnimId) {
        mMainActivity.replaceFragment(fragment, data, enterAnimId, exitAnimId);
    }

    public void replaceFragment(BaseFragment fragment, Object data) {
        // Passing 0 for both animation ids asks MainActivity to switch fragments without the
        // explicit animations of the other overload.
        mMainActivity.replaceFragment(fragment, data, 0, 0);
    }

    public abstract void fetchData();

    public void showToast(final String message) {
        // The toast is posted to the UI thread, so it can be called from background callbacks.
        mMainActivity.runOnUiThread(() -> {
            Toast toast = mApp.getToast();
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(message);
            toast.show();
        });
    }

    public abstract void initLayout();
    public abstract void setListener();

    public abstract void onBackPress();

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    /**
     * Any exception from the action is printed and swallowed, so the caller continues as if it had
     * succeeded.
     */
    public void run(Consumer<BaseFragment> runnable) {
        try {
            runnable.accept(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Store> getStoreListAddedAll() {
        List<Store> list = new ArrayList<>();

        // With two or more stores, a synthetic entry with code "9999" and the localized "all" name
        // is put first. For example, three stores give a list of four, one store gives a list of
        // one, and no stores give an empty list.
        if (mApp.storeList.size() >= 2) {
            Store store = new Store();
            store.setStoreCode("9999");
            store.setStoreName(getResources().getString(R.string.all));
            list.add(store);
        }

        // The stores are copied into the new list, so callers can change the result without
        // changing App.storeList.
        list.addAll(Stream.of(mApp.storeList).toList());
        return list;
    }
}
