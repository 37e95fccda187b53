/*
 * Shows one receipt in a FastAdapter list, taking the receipt number from CHECK_LINK, the MOD_DATE
 * value and the total from TAMT in rowMap. rowMap(...) stores the row and returns the item for
 * chaining, and getViewHolder binds item_sale_receipt. bindView and unbindView then fill and clear
 * the three text fields.
 */
package com.norretix.cloud.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.norretix.cloud.MainActivity;
import com.norretix.cloud.R;
import com.norretix.cloud.databinding.ItemSaleReceiptBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

public class SaleReceiptItem extends AbstractItem<SaleReceiptItem, SaleReceiptItem.ViewHolder> {

    public Map<String, Object> rowMap = new HashMap<>();

    public SaleReceiptItem rowMap(@NonNull Map<String, Object> rowMap) {
        this.rowMap = rowMap;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(ItemSaleReceiptBinding.bind(v));
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sale_receipt;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SaleReceiptItem> {
        protected View view;

        private final ItemSaleReceiptBinding binding;
        MainActivity mActivity;

        public ViewHolder(@NonNull ItemSaleReceiptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The row's context must be a MainActivity for this cast to succeed; the activity
            // supplies the currency digits for the amount.
            this.mActivity = (MainActivity) binding.getRoot().getContext();
        }

        @Override
        public void bindView(@NonNull SaleReceiptItem item, @NonNull List<Object> payloads) {
            // The receipt number and date are shown as the raw strings from the map, with none of
            // the splitting that the day and month rows apply.
            binding.txtReceiptNumber.setText(MapUtils.getString(item.rowMap, "CHECK_LINK"));
            binding.txtDate.setText(MapUtils.getString(item.rowMap, "MOD_DATE"));
            binding.txtAmount.setText(TextFormatter.getCurrencyText(MapUtils.getDouble(item.rowMap, "TAMT"), mActivity.getApp().getCurrencyDigits()));
        }

        @Override
        public void unbindView(@NonNull SaleReceiptItem item) {
            // Clearing keeps a recycled row from showing another receipt's values.
            binding.txtReceiptNumber.setText(null);
            binding.txtDate.setText(null);
            binding.txtAmount.setText(null);
        }
    }
}
