/*
 * Shows item rows with an item name, a barcode and the IV_QTY number, each read from a string map
 * and bound through view binding. The adapter keeps the list reference passed to its constructor
 * and has no setter, so the caller must change that list and notify the adapter to refresh rows.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemIvBinding;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterIv extends RecyclerView.Adapter<AdapterIv.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList = null;

    public AdapterIv(MainActivity activity, List<Map<String, String>> list) {

        mMainActivity = activity;
        dataList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemIvBinding binding = ItemIvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each map is read by key; values stay strings until converted below.
        final Map<String, String> item = dataList.get(position);

        String itemName = MapUtils.getString(item, "ITEM_NAME");
        String itemMainCode = MapUtils.getString(item, "BARCODE");
        // MapUtils.getInteger parses the string, and the result is unboxed, so IV_QTY has to be
        // present and numeric.
        int ivQty = MapUtils.getInteger(item, "IV_QTY");

        // A null or empty name shows "-"; the barcode below follows the same rule.
        if(itemName == null || itemName.length() == 0) {
            holder.binding.txtItemName.setText("-");
        }
        else {
            holder.binding.txtItemName.setText(itemName);
        }

        if(itemMainCode == null || itemMainCode.length() == 0) {
            holder.binding.txtBarcode.setText("-");
        }
        else {
            holder.binding.txtBarcode.setText(itemMainCode);
        }

        // The number is shown as plain decimal text, so 12 displays as "12".
        holder.binding.txtIvState.setText(String.valueOf(ivQty));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches child views without findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemIvBinding binding;

        public ViewHolder(ItemIvBinding itemBinding) {

            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }
}
