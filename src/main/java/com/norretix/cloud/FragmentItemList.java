/*
 * Shows a store's menu groups as tabs over a pager of per-group pages, and caches each group's
 * item list for those pages. fetchData runs only when the fragment's data carries a true refresh
 * flag; it clears the cache, reloads the group list, and rebuilds the tabs and pager adapter.
 * getDownloadMenuList and setMenuList store lists in menuItemMap by group code and send a
 * GetItemListEvent on RxBus so the matching page can redraw; getMenuList reads the cache back. The
 * list-type button flips the shared grid flag on mApp and sends an ItemListTypeEvent, while close
 * and back both swap in FragmentSlide.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.norretix.cloud.databinding.FragmentItemListBinding;
import com.norretix.cloud.event.GetItemListEvent;
import com.norretix.cloud.event.ItemListTypeEvent;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.michaelflisar.rxbus2.RxBus;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;

public class FragmentItemList extends BaseFragment {
    /**
     * Created eagerly and only reassigned when null, so getInstance hands back the same fragment,
     * with its cached lists, on each call.
     */
    private static FragmentItemList instance = new FragmentItemList();
    private FragmentItemListBinding binding;
    AdapterItemListPager adapterItemListPager;
    List<Map<String,String>> menuGroupList;//레프 메뉴리스트
    /**
     * Cleared at the start of each refresh, then filled one group at a time by getDownloadMenuList
     * or setMenuList.
     */
    Map<String,List<Map<String,String>>> menuItemMap = new HashMap<>();//오른 메뉴 리스트 {groupCode=menuList}

    public static FragmentItemList getInstance() {
        if (instance == null) {
            instance = new FragmentItemList();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemListBinding.inflate(inflater, container, false);

        initLayout();
        setListener();

        return binding.getRoot();

    }

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btListType.setTypeface(mApp.getAwesomeFont());
        // The title is read again on each language change until the view is destroyed, because the
        // string resource depends on the current locale; the next line sets it once for the first
        // display.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(language -> {
            binding.txtTitle.setText(getString(R.string.addItemTitle));
        });
        binding.txtTitle.setText(getString(R.string.addItemTitle));
    }

    @Override
    public void fetchData() {
        // When the data has no refresh entry, MapUtils.getBoolean yields false and nothing
        // reloads, so the tabs and cache from the last load stay as they are.
        Map data = (Map) getData();

        boolean isRefresh = MapUtils.getBoolean(data, "refresh", false);
        if(!isRefresh)
            return;

        // The button label follows the shared grid flag and uses the same two labels the toggle in
        // setListener sets.
        if(mApp.isListTypeGrid){
            binding.btListType.setText(getString(R.string.fa_th_list));
        }
        else {
            binding.btListType.setText(getString(R.string.fa_th_large));
        }

        // Cleared before the request so that pages built from the new group list cannot read items
        // cached by the previous load.
        menuItemMap.clear();


        mApp.getNetworkService().getMenuGroup(mApp.getCompanyId(), mApp.getStoreCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Dlog.i(result.toString());
                    // A non-zero Code marks a failed reply; RxJava passes the exception thrown
                    // here to the error handler below, which shows Message as a toast.
                    if(MapUtils.getIntValue(result,"Code") != 0) {
                        throw new Exception(MapUtils.getString(result,"Message"));
                    }
                    menuGroupList = (List)MapUtils.getObject(result, "Data");

                    // The old tabs and adapter are dropped before either branch runs, so an empty
                    // group list leaves no stale pages behind.
                    binding.tabLayout.removeAllTabs();
                    binding.viewPager.setAdapter(null);
                    adapterItemListPager = null;

                    if (menuGroupList == null || menuGroupList.size() == 0) {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.viewPager.setVisibility(View.GONE);
                    }
                    else {
                        binding.txtNoData.setVisibility(View.GONE);
                        binding.viewPager.setVisibility(View.VISIBLE);
                        for (Map menu : menuGroupList) {
                            // Tabs are added in menuGroupList order, the same list handed to the
                            // pager adapter below; onTabSelected moves the pager by tab position,
                            // so switching relies on both keeping that order.
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(MapUtils.getString(menu, "GROUP_NAME")));
                        }


                        adapterItemListPager = new AdapterItemListPager(getFragmentManager(), mMainActivity, binding.tabLayout, menuGroupList);
                        binding.viewPager.setAdapter(adapterItemListPager);
                        // This keeps the two in step both ways: swiping a page moves the tab
                        // indicator, and tapping a tab moves the page. The previous load's pair is
                        // removed first, so each refresh leaves one of each.
                        binding.viewPager.clearOnPageChangeListeners();
                        binding.tabLayout.clearOnTabSelectedListeners();
                        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
                        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                binding.viewPager.setCurrentItem(tab.getPosition());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) { }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) { }

                        });

                    }
                }, throwable -> {
                    // Old tabs are removed only after a reply with Code 0, so on a network failure
                    // the previous tabs stay while the pager is hidden.
                    binding.txtNoData.setVisibility(View.VISIBLE);
                    binding.viewPager.setVisibility(View.GONE);
                    showToast(throwable.getMessage());
                });
    }

        /**
         * Fetches one group's items, stores them under groupCode in place of any earlier list for
         * that group, then broadcasts them to the pages.
         */
        public void getDownloadMenuList(String groupCode) {
        mApp.getNetworkService().getMenuItem(mApp.getCompanyId(), mApp.getStoreCode(), groupCode)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    // Code is not checked here, unlike in fetchData; the Data value is passed on
                    // as a raw List.
                    return (List)MapUtils.getObject(result, "Data");
                })
                .subscribe(result -> {
                    Dlog.i("eeee >> "+groupCode+"   "+result.toString());
                    menuItemMap.put(groupCode, result);

                    // Every listening page receives this event; each one compares the group code
                    // itself and ignores events for other groups.
                    RxBus.get().send(new GetItemListEvent(groupCode, result));

                }, throwable -> {
                    // A network error or a reply without Data leaves this group's page empty.
                    showToast(getString(R.string.networkError));
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    public List<Map<String,String>> getMenuList(String groupCode){
        // Returns null for a group that is not loaded yet, so callers check for null before using
        // the list.
        return MapUtils.getObject(menuItemMap, groupCode);
    }
    /**
     * Stores a caller-supplied list in place of any fetched one and broadcasts what was stored,
     * exactly as a download would.
     */
    public void setMenuList(String groupCode, List<Map<String,String>> menuList){
        menuItemMap.put(groupCode, menuList);
        RxBus.get().send(new GetItemListEvent(groupCode,getMenuList(groupCode)));
    }
    @Override
    public void setListener() {
        // With a 1 ms throttleFirst window, only taps that land within the same millisecond are
        // dropped.
        RxView.clicks(binding.btClose).throttleFirst(1, TimeUnit.MILLISECONDS , AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    replaceFragment(FragmentSlide.getInstance(),null,R.anim.enter_from_left,R.anim.exit_scale);
                });

        RxView.clicks(binding.btListType).throttleFirst(1, TimeUnit.MILLISECONDS , AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    // The flag lives on the application object, so pages created later read the
                    // new mode in their own initLayout.
                    mApp.isListTypeGrid = !mApp.isListTypeGrid;
                    if(mApp.isListTypeGrid){
                        binding.btListType.setText(getString(R.string.fa_th_list));
                    }
                    else {
                        binding.btListType.setText(getString(R.string.fa_th_large));
                    }

                    // With no groups loaded there are no pages to restyle, so only the button
                    // label changes.
                    if(menuGroupList == null || menuGroupList.size() <= 0)
                        return;

                    RxBus.get().send(new ItemListTypeEvent(mApp.isListTypeGrid));
                });
    }

    @Override
    public void onBackPress() {
        replaceFragment(FragmentSlide.getInstance(),null,R.anim.enter_from_left,R.anim.exit_scale);
    }

}
