/*
 * Lists the items on one receipt in a RecyclerView, one string map per line with name, quantity
 * and total amount. Binding reads each field with a default and writes it to the receipt item row;
 * the amount is formatted with the app's currency digit count.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleReceiptItemBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleReceiptDetailItem extends RecyclerView.Adapter<AdapterSaleReceiptDetailItem.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    public AdapterSaleReceiptDetailItem(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleReceiptItemBinding binding = ItemSaleReceiptItemBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        // A missing name shows blank and a missing QTY or TAMT shows 0, so a partial line still
        // binds.
        String itemName = MapUtils.getString(aData, "ITEM_NAME", "");
        int qty = MapUtils.getInteger(aData, "QTY", 0);
        double tAmt = MapUtils.getDouble(aData, "TAMT", 0d);

        holder.binding.txtItemName.setText(itemName);
        holder.binding.txtCount.setText(String.valueOf(qty));
        // The amount is passed as a double with any fractional part, together with the digit count
        // from getCurrencyDigits.
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(tAmt, mMainActivity.getApp().getCurrencyDigits()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleReceiptItemBinding binding;

        public ViewHolder(ItemSaleReceiptItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
