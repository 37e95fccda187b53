/*
 * Supplies a ViewPager with one FragmentItemListFrame page per menu group, and creates all the
 * pages up front in the constructor. For each group, the constructor looks up cached items in
 * activity.fragmentItemList.menuItemMap by the frame's group code. If none are found it asks
 * fragmentItemList to download that group; otherwise it hands the list to the frame. The other
 * methods pass notifyData on to the frames, or scroll the current frame to the top using the
 * position the caller last set.
 */
package com.norretix.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norretix.cloud.utils.Dlog;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

public class AdapterItemListPager extends FragmentPagerAdapter {
   /**
    * Changed only by setCurrentPosition, and resetAdapter uses it as an index into fragmentArray.
    */
   int currentPosition = 0;

    MainActivity activity;
    TabLayout tabLayout;
    List<Map<String, String>> groupList;

    FragmentItemListFrame[] fragmentArray;

    public AdapterItemListPager(@NonNull FragmentManager fm, MainActivity activity, TabLayout tabLayout, List<Map<String, String>> groupList) {

        super(fm);
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.groupList = groupList;

        // The array size is fixed here from groupList, and getCount returns it.
        fragmentArray = new FragmentItemListFrame[groupList.size()];
        for(int i=0;i<groupList.size();i++) {
            fragmentArray[i] = FragmentItemListFrame.newInstance(groupList.get(i));

            List<Map<String, String>> menuList = MapUtils
                    .getObject(activity.fragmentItemList.menuItemMap, fragmentArray[i].getMenuGroupCode());

            // A null list and an empty list both start a download keyed by the group's GROUP_CODE;
            // the frame gets no list here in that case.
            if(menuList == null || menuList.size() == 0) {
                activity.fragmentItemList.getDownloadMenuList(MapUtils.getString(groupList.get(i), "GROUP_CODE"));
            }
            else {
                fragmentArray[i].setMenuList(menuList);
            }

        }
    }

    @Override
    public Fragment getItem(final int position) {
        return fragmentArray[position];

    }

    @Override
    public long getItemId(int position) {
        // Uses the frame object's identity hash as the id, so a different frame object at the same
        // position gets a different id.
        return System.identityHashCode(fragmentArray[position]);
    }

    /**
     * ViewPager calls this during notifyDataSetChanged; each frame refreshes its data as a side
     * effect, and the base result keeps existing pages instead of recreating them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {

        if(object instanceof FragmentItemListFrame) {
            FragmentItemListFrame fragment = (FragmentItemListFrame)object;
            fragment.notifyData();
        }

        Dlog.i("getItemPos >>> " + super.getItemPosition(object));

        return super.getItemPosition(object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page title is empty.
        return "";

    }

    @Override
    public int getCount() {
        return fragmentArray.length;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public void resetData() {
        for(int i=0;i<groupList.size();i++) {
            fragmentArray[i].notifyData();
        }
    }

    public void notifyData() {
        for(int i=0;i<groupList.size();i++) {
            fragmentArray[i].notifyData();
        }
    }

    /**
     * Scrolls the current page's list back to the first row, and does nothing if that frame or its
     * RecyclerView is not created yet.
     */
    public void resetAdapter() {
        FragmentItemListFrame fragment = fragmentArray[currentPosition];

        if(fragment != null && fragment.menuListRecycler != null)
            fragmentArray[currentPosition].menuListRecycler.scrollToPosition(0);
    }

}
