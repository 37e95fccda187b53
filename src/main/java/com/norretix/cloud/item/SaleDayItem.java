/*
 * Shows one row of daily sales in a FastAdapter list from a map of column values. rowMap(...)
 * stores the row and returns the item for chaining. FastAdapter inflates item_sale_day and wraps
 * it in ViewHolder, then calls bindView to fill the five text fields and unbindView to clear them
 * when the row is recycled.
 */
package com.norretix.cloud.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.norretix.cloud.MainActivity;
import com.norretix.cloud.R;
import com.norretix.cloud.databinding.ItemSaleDayBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class SaleDayItem extends AbstractItem<SaleDayItem, SaleDayItem.ViewHolder> {

    public Map<String, Object> rowMap = new HashMap<>();

    public SaleDayItem rowMap(@NonNull Map<String, Object> rowMap) {
        this.rowMap = rowMap;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(ItemSaleDayBinding.bind(v));
    }

    /**
     * Fixed view type id that FastAdapter uses to group rows for recycling.
     */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sale_day;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SaleDayItem> {
        private final ItemSaleDayBinding binding;
        MainActivity mActivity;

        public ViewHolder(@NonNull ItemSaleDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The row's context must be a MainActivity, or this cast throws ClassCastException;
            // the activity supplies the currency digit setting used when binding.
            this.mActivity = (MainActivity) binding.getRoot().getContext();
        }

        @Override
        public void bindView(@NonNull SaleDayItem item, @NonNull List<Object> payloads) {
            String hdate = MapUtils.getString(item.rowMap, "HDATE");
            // Each numeric column is read twice, once to test for null and once for the value, so
            // a missing or null CNT, CN, CAMT or TAMT shows as 0.
            int count = MapUtils.getInteger(item.rowMap, "CNT") != null ? MapUtils.getInteger(item.rowMap, "CNT") : 0;
            int personCount = MapUtils.getInteger(item.rowMap, "CN") != null ? MapUtils.getInteger(item.rowMap, "CN") : 0;
            double amountPerPerson = MapUtils.getDouble(item.rowMap, "CAMT") != null ? MapUtils.getDouble(item.rowMap, "CAMT") : 0;
            double amount = MapUtils.getDouble(item.rowMap, "TAMT") != null ? MapUtils.getDouble(item.rowMap, "TAMT") : 0;

            // HDATE is split at positions 4 and 6, so "12345678" shows as "1234-56-78".
            binding.txtDate.setText(String.format("%1$s-%2$s-%3$s",
                    StringUtils.substring(hdate, 0, 4),
                    StringUtils.substring(hdate, 4, 6),
                    StringUtils.substring(hdate, 6)));
            binding.txtCount.setText(String.valueOf(count));
            binding.txtPersonCount.setText(String.valueOf(personCount));
            binding.txtAmountPerson.setText(TextFormatter.getCurrencyText(amountPerPerson, mActivity.getApp().getCurrencyDigits()));
            binding.txtAmount.setText(TextFormatter.getCurrencyText(amount, mActivity.getApp().getCurrencyDigits()));
        }

        @Override
        public void unbindView(@NonNull SaleDayItem item) {
            // Clears every field so a recycled row never shows the previous row's values.
            binding.txtDate.setText(null);
            binding.txtCount.setText(null);
            binding.txtPersonCount.setText(null);
            binding.txtAmountPerson.setText(null);
            binding.txtAmount.setText(null);
        }
    }
}
