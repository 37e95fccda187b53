/*
 * Shows sales by hour in a RecyclerView, one string map per row with an hour label, a sale count
 * and a total amount. onBindViewHolder derives a per-sale figure from the total and the count. It
 * shows that figure beside the count and total, each amount formatted with the app's currency
 * digits.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleTimeBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleTime extends RecyclerView.Adapter<AdapterSaleTime.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    public AdapterSaleTime(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleTimeBinding binding = ItemSaleTimeBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        // No defaults here: CNT and TAMT must be present, because a missing one is null when
        // unboxed.
        String hour = MapUtils.getString(aData, "HOUR");
        int cnt = MapUtils.getInteger(aData, "CNT");
        double tamt = MapUtils.getDouble(aData, "TAMT");
        // average amount per sale
        double price = tamt / cnt;

        holder.binding.txtDate.setText(hour);
        holder.binding.txtCount.setText(String.valueOf(cnt));
        // The cast drops the fraction before formatting. For example, a total of 10500 over 4
        // sales gives 2625.0 and then 2625, while 10 over 4 gives 2.5 and then 2.
        holder.binding.txtUnitPrice.setText(TextFormatter.getCurrencyText((int) price, mMainActivity.getApp().getCurrencyDigits()));
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(tamt, mMainActivity.getApp().getCurrencyDigits()));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleTimeBinding binding;

        public ViewHolder(ItemSaleTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
