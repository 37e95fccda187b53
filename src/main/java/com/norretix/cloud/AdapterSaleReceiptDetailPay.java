/*
 * Lists the payments on one receipt in a RecyclerView, one row per string map holding a payment
 * name and an amount. onBindViewHolder writes the name and the currency-formatted amount into the
 * pay row for each position; there is no click handling.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleReceiptPayBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleReceiptDetailPay extends RecyclerView.Adapter<AdapterSaleReceiptDetailPay.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    /**
     * Keeps the caller's list itself rather than a copy, and keeps the activity for reaching the
     * app's currency digit setting.
     */
    public AdapterSaleReceiptDetailPay(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleReceiptPayBinding binding = ItemSaleReceiptPayBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        // A row missing PAYMENT_NAME shows blank and one missing PAYAMT shows 0, since both
        // lookups carry defaults.
        String paymentName = MapUtils.getString(aData, "PAYMENT_NAME", "");
        double payamt = MapUtils.getDouble(aData, "PAYAMT", 0d);

        holder.binding.txtPayment.setText(paymentName);
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(payamt, mMainActivity.getApp().getCurrencyDigits()));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list held from the constructor.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleReceiptPayBinding binding;

        public ViewHolder(ItemSaleReceiptPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
