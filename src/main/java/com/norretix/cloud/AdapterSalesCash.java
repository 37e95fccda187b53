/*
 * Shows cash sale records, each a string-keyed map, as RecyclerView rows with date, receipt,
 * transaction type and amount. Each row binding is inflated once per ViewHolder and filled again
 * from the list's map on every bind. The adapter keeps the list by reference, and the row count is
 * its size.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSalesCashBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSalesCash extends RecyclerView.Adapter<AdapterSalesCash.ViewHolder> {
    MainActivity mMainActivity;
    List<Map<String, String>> dataList;

    public AdapterSalesCash(MainActivity mainActivity, List<Map<String, String>> dataList) {
        mMainActivity = mainActivity;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSalesCashBinding binding = ItemSalesCashBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map map = dataList.get(position);

        final String saleDate = MapUtils.getString(map, "MOD_DATE");
        // The CHECK_LINK value is what the row shows as the receipt text.
        final String receipt = MapUtils.getString(map, "CHECK_LINK");
        final int appType = MapUtils.getInteger(map, "APP_TYPE", -1);
        final double payAmt = MapUtils.getDouble(map, "PAYAMT");

        // Unlike the card adapter, date and receipt are set without a "-" fallback, so a missing
        // key passes null to setText and the TextView shows empty text.
        holder.binding.txtSaleDate.setText(saleDate);
        holder.binding.txtReceipt.setText(receipt);

        // Only codes 1 and 2 get labels here, so a code 3 that the card adapter calls sign
        // approval shows "-" in a cash row.
        if (appType == 1) {
            holder.binding.txtType.setText(mMainActivity.getString(R.string.approval));
        } else if (appType == 2) {
            holder.binding.txtType.setText(mMainActivity.getString(R.string.cancel));
        } else {
            holder.binding.txtType.setText("-");
        }

        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(payAmt, mMainActivity.getApp().getCurrencyDigits()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSalesCashBinding binding;

        public ViewHolder(ItemSalesCashBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
