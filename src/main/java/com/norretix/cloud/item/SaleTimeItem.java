/*
 * Shows sales for one HOUR value in a FastAdapter list: the sale count, the average amount per
 * sale and the total, read from rowMap. rowMap(...) sets the row and returns the item for
 * chaining, and getViewHolder binds item_sale_time. bindView computes the average before filling
 * the fields, and unbindView clears them.
 */
package com.norretix.cloud.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.norretix.cloud.MainActivity;
import com.norretix.cloud.R;
import com.norretix.cloud.databinding.ItemSaleTimeBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

public class SaleTimeItem extends AbstractItem<SaleTimeItem, SaleTimeItem.ViewHolder> {

    public Map<String, Object> rowMap = new HashMap<>();

    public SaleTimeItem rowMap(@NonNull Map<String, Object> rowMap) {
        this.rowMap = rowMap;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(ItemSaleTimeBinding.bind(v));
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sale_time;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SaleTimeItem> {
        private final ItemSaleTimeBinding binding;
        MainActivity mActivity;

        public ViewHolder(@NonNull ItemSaleTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Requires a MainActivity context, because the activity supplies the currency digits.
            this.mActivity = (MainActivity) binding.getRoot().getContext();
        }

        @Override
        public void bindView(@NonNull SaleTimeItem item, @NonNull List<Object> payloads) {
            String time = MapUtils.getString(item.rowMap, "HOUR");
            // A missing CNT or TAMT shows as 0.
            int count = MapUtils.getInteger(item.rowMap, "CNT", 0);
            double amount = MapUtils.getDouble(item.rowMap, "TAMT", 0.0);
            // The average is a floating division of the total by the count; for example, TAMT
            // 10500 over CNT 4 gives 2625.0.
            double unitPrice = amount / count;

            binding.txtDate.setText(time);
            binding.txtCount.setText(String.valueOf(count));
            // The cast to int drops any fraction before formatting, so 2625.75 shows as 2625,
            // while the total keeps its fraction.
            binding.txtUnitPrice.setText(TextFormatter.getCurrencyText((int) unitPrice, mActivity.getApp().getCurrencyDigits()));
            binding.txtAmount.setText(TextFormatter.getCurrencyText(amount, mActivity.getApp().getCurrencyDigits()));
        }

        @Override
        public void unbindView(@NonNull SaleTimeItem item) {
            // Clears every field so recycled rows start empty.
            binding.txtDate.setText(null);
            binding.txtCount.setText(null);
            binding.txtUnitPrice.setText(null);
            binding.txtAmount.setText(null);
        }
    }
}
