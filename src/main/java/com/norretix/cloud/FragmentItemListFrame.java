/*
 * Shows the items of one menu group as a RecyclerView page, either as a 4-column grid or as a
 * vertical list, following the shared grid flag. When its view is built it takes its items from
 * FragmentItemList's cache, then follows two RxBus streams for the view's lifetime.
 * GetItemListEvent updates the list when the event's group code matches this page's GROUP_CODE,
 * and ItemListTypeEvent rebuilds the layout manager and adapter for the new mode. setMenuList and
 * notifyData push a list into the adapter from outside. menuGroup must contain GROUP_CODE, because
 * several calls invoke equals on that value.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.FragmentItemListFrameBinding;
import com.norretix.cloud.event.GetItemListEvent;
import com.norretix.cloud.event.ItemListTypeEvent;
import com.norretix.cloud.utils.Dlog;
import com.michaelflisar.rxbus2.RxBusBuilder;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

public class FragmentItemListFrame extends BaseFragment {
    private FragmentItemListFrameBinding binding;
    /**
     * The group this page shows, set at construction; its GROUP_CODE is the key into the parent's
     * cache and the filter for bus events.
     */
    Map<String,String> menuGroup;
    List<Map<String,String>> menuList;
    AdapterItemList adapter;
    RecyclerView menuListRecycler;
    Flowable<GetItemListEvent> fGetItemListEvent;
    Flowable<ItemListTypeEvent> fItemListTypeEvent;
    public FragmentItemListFrame(Map<String,String> menuGroup) {
        this.menuGroup = menuGroup;
        Dlog.i("create : "+menuGroup);
    }
    public static FragmentItemListFrame newInstance(Map<String,String> menuGroup) {
        return new FragmentItemListFrame(menuGroup);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dlog.i("create view initlayout before : "+menuGroup.toString());
        binding = FragmentItemListFrameBinding.inflate(inflater, container, false);
        menuListRecycler = binding.menuListRecycler;
        Dlog.i("create view initlayout before0 : "+menuGroup.toString());
        initLayout();
        setListener();

        return binding.getRoot();
    }


    @Override
    public void initLayout() {
        RecyclerView.LayoutManager manager;
        Dlog.i("create view initlayout before1 : "+menuGroup.toString());
        if(mApp.isListTypeGrid) {
            // Four columns in grid mode; the mode-change handler in setListener uses the same
            // count.
            manager = new GridLayoutManager(mMainActivity,4);
        }
        else{
            manager = new LinearLayoutManager(mMainActivity);
            ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        }
        Dlog.i("create view initlayout before2 : "+menuGroup.toString());
        binding.menuListRecycler.setLayoutManager(manager);
        // Built with the group and with the same grid flag that chose the manager above.
        adapter = new AdapterItemList(mMainActivity, menuGroup,mApp.isListTypeGrid);

        binding.menuListRecycler.setAdapter(adapter);
        Dlog.i("create view initlayout after : "+menuGroup.toString());
        Dlog.i("create view initlayout after : "+adapter.getItemCount());
        // A page created after its group's items are cached shows them at once; otherwise it waits
        // for a GetItemListEvent to deliver them.
        if(mMainActivity.fragmentItemList.getMenuList(MapUtils.getString(menuGroup,"GROUP_CODE")) != null) {
            menuList = mMainActivity.fragmentItemList.getMenuList(MapUtils.getString(menuGroup,"GROUP_CODE"));//오른쪽 메뉴를 새로고침 한경우 오른쪽 메뉴의 전체에 값을 받아옴
            adapter.setList(menuList);
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onBackPress() {

    }




    @Override
    public void setListener() {
        // 오른쪽프레임 새로고침 이벤트
        fGetItemListEvent = RxBusBuilder.create(GetItemListEvent.class).build();
        fGetItemListEvent
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if(event.getGroupCode().equals("10007")) {
                        Dlog.i(menuGroup.toString()+" <<<<<<<");
                    }
                    if( MapUtils.getString(menuGroup,"GROUP_CODE").equals(event.getGroupCode()) && event.getItemList() != null){//현재그룹이 갱신이벤트가 요구한 그룹이고 갱신시킬 리스트가 있을때
                        Dlog.i("111>>>>>  "+MapUtils.getString(menuGroup,"GROUP_CODE") +"  "+event.getGroupCode()+"   "+event.getItemList().size());
                        menuList = event.getItemList();//오른쪽 메뉴를 새로고침 한경우 오른쪽 메뉴의 전체에 값을 받아옴
                        adapter.setList(menuList);
                    }
                    else if(MapUtils.getString(menuGroup, "GROUP_CODE").equals(event.getGroupCode())){//현재그룹이 갱신이벤트가 요구한 그룹이지만 갱신시킬 리스트가 없을때
                                // Falls back to the parent cache, which can also be null, in which
                                // case the adapter receives null.
                                menuList = mMainActivity.fragmentItemList.getMenuList(event.getGroupCode());
                                Dlog.i("222>>>>>  "+MapUtils.getString(menuGroup,"GROUP_CODE") +"  "+event.getGroupCode()+"   "+(menuList == null ? 0 : menuList.size()));
                                adapter.setList(menuList);

                    }
                    // Runs for every event, including events for other groups, and sets visibility
                    // from this page's current menuList; for example, an event for another group
                    // while menuList is still null shows the no-data text.
                    if(menuList != null && menuList.size() != 0) {
                        binding.txtNoData.setVisibility(View.GONE);
                        binding.menuListRecycler.setVisibility(View.VISIBLE);
                    }else{
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.menuListRecycler.setVisibility(View.GONE);
                    }
                });
            //리스트/그리드 형식 변경 이벤트
        fItemListTypeEvent = RxBusBuilder.create(ItemListTypeEvent.class).build();
        fItemListTypeEvent
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    RecyclerView.LayoutManager manager;
                    // The manager takes its mode from the event while the adapter below reads
                    // mApp; the toggle sets mApp before sending, so both agree.
                    if(event.isListTypeGrid()) {
                        manager = new GridLayoutManager(mMainActivity,4);
                    }
                    else{
                        manager = new LinearLayoutManager(mMainActivity);
                        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
                    }
                    binding.menuListRecycler.setLayoutManager(manager);
                    // The adapter is replaced along with the manager so that both follow the new
                    // mode.
                    adapter = new AdapterItemList(mMainActivity, menuGroup,mApp.isListTypeGrid);
                    // The list is taken from the parent cache, not from this frame's own menuList
                    // field. A group whose items failed to load has none, and keeps an empty list.
                    menuList = mMainActivity.fragmentItemList.getMenuList(MapUtils.getString(menuGroup,"GROUP_CODE"));//오른쪽 메뉴를 새로고침 한경우 오른쪽 메뉴의 전체에 값을 받아옴
                    if(menuList != null) {
                        adapter.setList(menuList);
                    }
                    binding.menuListRecycler.setAdapter(adapter);

                });
    }

    /**
     * Needs the view to exist first, since adapter is only created in initLayout; notifyData
     * checks for this case instead.
     */
    public void setMenuList(List<Map<String,String>> menuList){
        this.menuList = menuList;
        adapter.setList(this.menuList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the stored menuList to the adapter again and redraws every row; does nothing before
     * the view is built.
     */
    public void notifyData(){
        if(adapter != null)
        {
            adapter.setList(this.menuList);
            adapter.notifyDataSetChanged();
        }
    }

    public String getMenuGroupCode() {
        // Null when the group map has no GROUP_CODE entry.
        return MapUtils.getString(menuGroup, "GROUP_CODE");
    }


}
