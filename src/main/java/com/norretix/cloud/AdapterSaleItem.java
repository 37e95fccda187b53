/*
 * Lists items sold with their quantity and total amount in a RecyclerView, one string map per row.
 * onCreateViewHolder inflates the item row layout, and onBindViewHolder copies the name, quantity
 * and amount from the map at that position into it; rows have no click handling.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleItemBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleItem extends RecyclerView.Adapter<AdapterSaleItem.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    public AdapterSaleItem(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleItemBinding binding = ItemSaleItemBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        // Every field has a default, so a row missing ITEM_NAME, QTY or TAMT shows an empty name
        // or 0 instead of failing on a null.
        String itemName = MapUtils.getString(aData, "ITEM_NAME", "");
        int qty = MapUtils.getInteger(aData, "QTY", 0);
        double tAmt = MapUtils.getDouble(aData, "TAMT", 0d);

        holder.binding.txtItemName.setText(itemName);
        holder.binding.txtCount.setText(String.valueOf(qty));
        // The amount is formatted with the currency digit count held by the app object, reached
        // through the activity.
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(tAmt, mMainActivity.getApp().getCurrencyDigits()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleItemBinding binding;

        public ViewHolder(ItemSaleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
