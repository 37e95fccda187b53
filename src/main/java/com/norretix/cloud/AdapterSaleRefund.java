/*
 * Lists refunded or cancelled items in a RecyclerView, showing each row's cancel date, item name
 * and quantity from a string map. onBindViewHolder substitutes a dash for a date or name that is
 * missing or empty, and the row shows no amount.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleRefundBinding;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleRefund extends RecyclerView.Adapter<AdapterSaleRefund.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    public AdapterSaleRefund(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleRefundBinding binding = ItemSaleRefundBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        String modDate = MapUtils.getString(aData, "MOD_DATE");
        String itemName = MapUtils.getString(aData, "ITEM_NAME");
        // QTY has no default, so a row without it fails when the null is unboxed to int, unlike
        // the date and name, which fall back below.
        int qty = MapUtils.getInteger(aData, "QTY");

        // A null and an empty string are both replaced by "-", so the row never shows a blank
        // date; the name below follows the same rule.
        if(modDate != null && modDate.length() != 0) {
            holder.binding.txtCancelDate.setText(modDate);
        } else {
            holder.binding.txtCancelDate.setText("-");
        }

        if(itemName != null && itemName.length() != 0) {
            holder.binding.txtItemName.setText(itemName);
        } else {
            holder.binding.txtItemName.setText("-");
        }

        holder.binding.txtCount.setText(String.valueOf(qty));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleRefundBinding binding;

        public ViewHolder(ItemSaleRefundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
