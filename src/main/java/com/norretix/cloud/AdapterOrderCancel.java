/*
 * Shows cancelled order lines, each as a string map, with the POS name, table name, order time,
 * cancel time, quantity and item name. Rows are bound through view binding. The list reference
 * passed to the constructor is kept as is, and there is no setter for it.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemOrderCancelBinding;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterOrderCancel extends RecyclerView.Adapter<AdapterOrderCancel.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList = null;

    public AdapterOrderCancel(MainActivity activity, List<Map<String, String>> list) {

        mMainActivity = activity;
        dataList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemOrderCancelBinding binding = ItemOrderCancelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Map<String, String> item = dataList.get(position);

        // These keys have no default, so a missing value reaches setText as null, which a TextView
        // shows as empty text.
        String posName = MapUtils.getString(item, "POS_NAME");
        String tabName = MapUtils.getString(item, "TAB_NAME");
        String orderDate = MapUtils.getString(item, "ORDER_DATE");
        String cancelDate = MapUtils.getString(item, "CANCEL_DATE");
        // QTY is parsed from its string and unboxed, so it must be present and numeric.
        int qty = MapUtils.getInteger(item, "QTY");
        // Only the item name falls back to "-" when it is missing.
        String itemName = MapUtils.getString(item, "ITEM_NAME", "-");

        // Both date strings must be non-null and at least two characters long; substring(2) drops
        // their first two characters, so a 19-character value is shown as 17 characters.
        orderDate = orderDate.substring(2, orderDate.length());
        cancelDate = cancelDate.substring(2, cancelDate.length());

        holder.binding.txtPosName.setText(posName);
        holder.binding.txtTableName.setText(tabName);
        holder.binding.txtTimeOfOrder.setText(orderDate);
        holder.binding.txtTimeOfCancel.setText(cancelDate);
        // The quantity is shown as decimal text, so 3 displays as "3".
        holder.binding.txtCount.setText(String.valueOf(qty));
        holder.binding.txtItemName.setText(itemName);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemOrderCancelBinding binding;

        public ViewHolder(ItemOrderCancelBinding itemBinding) {

            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }
}
