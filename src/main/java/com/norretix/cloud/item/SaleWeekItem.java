/*
 * Shows sales for one weekday in a FastAdapter list: the day name, sale days, sale count, total
 * and its share in percent, all from rowMap. rowMap(...) sets the row and returns the item for
 * chaining, and getViewHolder binds item_sale_week. bindView fills the five fields, using
 * getDayOfWeekString to turn the DW code into a name from string resources, and unbindView clears
 * them.
 */
package com.norretix.cloud.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.norretix.cloud.MainActivity;
import com.norretix.cloud.R;
import com.norretix.cloud.databinding.ItemSaleWeekBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

public class SaleWeekItem extends AbstractItem<SaleWeekItem, SaleWeekItem.ViewHolder> {

    public Map<String, Object> rowMap = new HashMap<>();

    public SaleWeekItem rowMap(@NonNull Map<String, Object> rowMap) {
        this.rowMap = rowMap;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(ItemSaleWeekBinding.bind(v));
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sale_week;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SaleWeekItem> {
        private final ItemSaleWeekBinding binding;
        MainActivity mActivity;

        public ViewHolder(@NonNull ItemSaleWeekBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Requires a MainActivity context, because the activity supplies the currency digits
            // and the weekday strings.
            this.mActivity = (MainActivity) binding.getRoot().getContext();
        }

        @Override
        public void bindView(@NonNull SaleWeekItem item, @NonNull List<Object> payloads) {
            // A missing TAMT or TAMT_PER shows as 0.
            double amount = MapUtils.getDouble(item.rowMap, "TAMT", 0.0);
            double amountRatio = MapUtils.getDouble(item.rowMap, "TAMT_PER", 0.0);

            binding.txtDayOfWeek.setText(getDayOfWeekString(MapUtils.getString(item.rowMap, "DW")));
            // SDAY and CNT are read without a default, unlike the two amounts, which fall back to
            // 0.
            binding.txtSaleDays.setText(String.valueOf(MapUtils.getInteger(item.rowMap, "SDAY")));
            binding.txtSaleCount.setText(String.valueOf(MapUtils.getInteger(item.rowMap, "CNT")));
            binding.txtAmount.setText(TextFormatter.getCurrencyText(amount, mActivity.getApp().getCurrencyDigits()));
            // TAMT_PER is printed with Java's default double text plus a percent sign, so 12.5
            // shows as "12.5%" and 30 shows as "30.0%".
            binding.txtAmountRatio.setText(String.valueOf(amountRatio).concat("%"));
        }

        @Override
        public void unbindView(@NonNull SaleWeekItem item) {
            // Clearing keeps a recycled row from showing another weekday.
            binding.txtDayOfWeek.setText(null);
            binding.txtSaleDays.setText(null);
            binding.txtSaleCount.setText(null);
            binding.txtAmount.setText(null);
            binding.txtAmountRatio.setText(null);
        }

        /**
         * Maps the DW codes "1" to "7" to Sunday through Saturday, so "1" gives Sunday. Any other
         * value yields an empty string, and so does null, because equals is called on the
         * literals.
         */
        public String getDayOfWeekString(String value) {
            if ("1".equals(value))
                return mActivity.getString(R.string.sunday);
            else if ("2".equals(value))
                return mActivity.getString(R.string.monday);
            else if ("3".equals(value))
                return mActivity.getString(R.string.tuesday);
            else if ("4".equals(value))
                return mActivity.getString(R.string.wednesday);
            else if ("5".equals(value))
                return mActivity.getString(R.string.thursday);
            else if ("6".equals(value))
                return mActivity.getString(R.string.friday);
            else if ("7".equals(value))
                return mActivity.getString(R.string.saturday);
            else
                return "";
        }
    }
}
