/*
 * Shows one month of sales in a FastAdapter list: the month, the sale count, the total and the
 * discount total, all read from rowMap. rowMap(...) sets the row and returns the item for
 * chaining, and getViewHolder binds the inflated item_sale_month layout. bindView and unbindView
 * then fill and clear the four text fields.
 */
package com.norretix.cloud.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.norretix.cloud.MainActivity;
import com.norretix.cloud.R;
import com.norretix.cloud.databinding.ItemSaleMonthBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class SaleMonthItem extends AbstractItem<SaleMonthItem, SaleMonthItem.ViewHolder> {

    public Map<String, Object> rowMap = new HashMap<>();

    public SaleMonthItem rowMap(@NonNull Map<String, Object> rowMap) {
        this.rowMap = rowMap;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(ItemSaleMonthBinding.bind(v));
    }

    @Override
    public int getType() {
        // View type id that FastAdapter uses to group these rows for recycling.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sale_month;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SaleMonthItem> {
        private final ItemSaleMonthBinding binding;
        MainActivity mActivity;

        public ViewHolder(@NonNull ItemSaleMonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Assumes the row was inflated with a MainActivity context; the activity provides the
            // currency digits used below.
            this.mActivity = (MainActivity) binding.getRoot().getContext();
        }

        @Override
        public void bindView(@NonNull SaleMonthItem item, @NonNull List<Object> payloads) {
            String date = MapUtils.getString(item.rowMap, "YYYYMM");
            // As in the month totals, a missing CNT, TAMT or DC shows as 0.
            int count = MapUtils.getInteger(item.rowMap, "CNT", 0);
            double amount = MapUtils.getDouble(item.rowMap, "TAMT", 0.0);
            double discountAmount = MapUtils.getDouble(item.rowMap, "DC", 0.0);

            // YYYYMM is split after the fourth character, so "123456" shows as "1234-56".
            binding.txtDate.setText(String.format("%1$s-%2$s", StringUtils.substring(date, 0, 4), StringUtils.substring(date, 4)));
            binding.txtCount.setText(String.valueOf(count));
            // Both amounts go through TextFormatter with the same digit setting, so the total and
            // the discount are formatted alike.
            binding.txtAmount.setText(TextFormatter.getCurrencyText(amount, mActivity.getApp().getCurrencyDigits()));
            binding.txtDiscount.setText(TextFormatter.getCurrencyText(discountAmount, mActivity.getApp().getCurrencyDigits()));
        }

        @Override
        public void unbindView(@NonNull SaleMonthItem item) {
            // Clears the fields so a recycled row shows no stale month.
            binding.txtDate.setText(null);
            binding.txtCount.setText(null);
            binding.txtAmount.setText(null);
            binding.txtDiscount.setText(null);
        }
    }
}
