/*
 * Shows the menu lines of one table as RecyclerView rows with menu name, quantity and amount, one
 * string-keyed map per row. setTableList replaces the backing list and redraws all rows, so the
 * same adapter can be reused when another table's detail loads.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemTableStateDetailBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterTableStateDetail extends RecyclerView.Adapter<AdapterTableStateDetail.ViewHolder> {
    private MainActivity mMainActivity;
    private List<Map<String, String>> tableList;

    public AdapterTableStateDetail(MainActivity mainActivity, List<Map<String, String>> tableList) {
        mMainActivity = mainActivity;
        this.tableList = tableList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ItemTableStateDetailBinding binding = ItemTableStateDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Map map = tableList.get(position);
        // A missing amt key gives 0.0, so the row shows a formatted zero.
        final double amt = MapUtils.getDouble(map, "amt", 0.0);

        // Name and quantity are shown as MapUtils returns them, with no "-" fallback.
        holder.binding.txtMenuName.setText(MapUtils.getString(map, "menuName"));
        holder.binding.txtQty.setText(MapUtils.getString(map, "qty"));
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(amt, mMainActivity.getApp().getCurrencyDigits()));
    }

    @Override
    public int getItemCount() {
        return tableList.size();
    }

    public void setTableList(List<Map<String, String>> tableList) {
        this.tableList = tableList;

        // Every row is rebound because the new list is not compared item by item with the old one.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTableStateDetailBinding binding;

        public ViewHolder(ItemTableStateDetailBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
