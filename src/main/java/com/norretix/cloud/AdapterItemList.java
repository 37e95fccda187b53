/*
 * Shows menu items, each held as a string map, in a RecyclerView, using either a grid or a linear
 * row layout chosen once in the constructor. onCreateViewHolder inflates the layout that the grid
 * flag picks, ViewHolder looks up its child views, and onBindViewHolder fills each row from the
 * map with the name, formatted price, picture or placeholder, divider and edit button. Tapping a
 * row copies the group code and name from groupMap into that item's map, then asks MainActivity to
 * show FragmentItemDetail with the map passed under the key "item". setList swaps in a new backing
 * list and redraws every row.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norretix.cloud.databinding.ItemItemListGridBinding;
import com.norretix.cloud.databinding.ItemItemListLinearBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;

class AdapterItemList extends RecyclerView.Adapter<AdapterItemList.ViewHolder>  {

    /**
     * Starts empty, so getItemCount returns 0 until setList is called; setList stores the caller's
     * list reference itself.
     */
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();

    MainActivity mMainActivity;
    /**
     * Group whose GROUP_CODE and GROUP_NAME are written into an item's map when that item is
     * tapped.
     */
    Map<String, String> groupMap;

    /**
     * Picks the row layout in onCreateViewHolder and the divider rule in onBindViewHolder.
     */
    boolean isItemListTypeGrid;

    /**
     * notifyDataSetChanged rebinds all rows; later edits made to the same list object show only
     * after another notify.
     */
    public void setList(List<Map<String, String>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public AdapterItemList(MainActivity mainActivity, Map<String, String> groupMap, boolean isItemListTypeGrid) {
        this.mMainActivity = mainActivity;
        this.groupMap = groupMap;
        this.isItemListTypeGrid = isItemListTypeGrid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate the row layout from xml when needed
        View row;

        // viewType is ignored, so every holder from this adapter uses the same layout.
        if(isItemListTypeGrid) {
            ItemItemListGridBinding rowBinding = ItemItemListGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            row = rowBinding.getRoot();
        }
        else {
            ItemItemListLinearBinding rowBinding = ItemItemListLinearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            row = rowBinding.getRoot();

        }

        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final Map<String, String> menu = list.get(position);

        holder.txtName.setText(menu.get("ITEM_NAME"));
        double itemPrice = MapUtils.getDouble(menu, "PRICE");
        String priceTxt = TextFormatter.getCurrencyText(itemPrice, mMainActivity.getApp().getCurrencyDigits());
        holder.txtCost.setText(priceTxt);

        holder.txtCameraImage.setTypeface(mMainActivity.getApp().getAwesomeFont());

        // The picture is shown only when FULL_PICTURE is non-empty and PICTURE is present and not
        // the text "null"; a missing PICTURE defaults to "null", so it fails this test.
        if(MapUtils.getString(menu, "FULL_PICTURE") !=  null
                && MapUtils.getString(menu, "FULL_PICTURE").length() > 0
                && !MapUtils.getString(menu, "PICTURE", "null").equals("null")) {

            // Both views are set in each branch because holders are recycled and would otherwise
            // keep the previous row's visibility.
            holder.noImageLayout.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);

            RequestManager requestManager = Glide.with(mMainActivity);
            // Disk and memory caching are both turned off, so each bind fetches the picture again.
            RequestBuilder requestBuilder = requestManager.load(MapUtils.getString(menu, "FULL_PICTURE"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            requestBuilder.into(holder.imageView);
        }
        else {
            holder.noImageLayout.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        }


        // The divider is hidden only for the last row in grid mode; with 5 items, position 4 hides
        // it in a grid but shows it in a linear list.
        if(position == list.size() - 1 && isItemListTypeGrid) {
            holder.dotLine.setVisibility(View.GONE);
        }
        else {
            holder.dotLine.setVisibility(View.VISIBLE);
        }

        // A missing STORE_CODE defaults to "", so the edit button appears only when the item's
        // store code equals the app's store code.
        if (MapUtils.getString(menu, "STORE_CODE", "").equals(mMainActivity.getApp().getStoreCode())) {
            holder.btEdit.setVisibility(View.VISIBLE);
        } else {
            holder.btEdit.setVisibility(View.GONE);
        }

        // A fresh click subscription is made on every bind; throttleFirst drops taps that come
        // within 1 ms of the last accepted one.
        RxView.clicks(holder.layout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {

                    // This writes into the item map itself, so the entry in list keeps the group
                    // fields after the tap.
                    menu.put("GROUP_CODE", MapUtils.getString(groupMap, "GROUP_CODE"));
                    menu.put("GROUP_NAME", MapUtils.getString(groupMap, "GROUP_NAME"));

                    Map<String, Object> args = new HashMap<>();
                    args.put("item", menu);

                    mMainActivity.replaceFragment(FragmentItemDetail.getInstance(), args, R.anim.enter_from_right, R.anim.exit_to_left);

                });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Grid and linear rows both use this holder, and onBindViewHolder uses every field without a
     * null check, so each layout needs all of these ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout layout;
        ImageView imageView;

        TextView txtName;
        TextView txtCost;

        RelativeLayout noImageLayout;
        TextView txtCameraImage;
        ImageView btEdit;

        View dotLine;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            imageView = itemView.findViewById(R.id.imageView);

            noImageLayout = itemView.findViewById(R.id.noImageLayout);
            txtCameraImage = itemView.findViewById(R.id.txtCameraImage);
            btEdit = itemView.findViewById(R.id.btEdit);

            txtName = itemView.findViewById(R.id.txtName);
            txtCost = itemView.findViewById(R.id.txtCost);

            dotLine = itemView.findViewById(R.id.dotLine);

        }
    }
}
