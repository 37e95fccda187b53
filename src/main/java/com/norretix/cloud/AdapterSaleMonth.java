/*
 * Shows one row per month of sales, reusing the day row layout, with each row built from a string
 * map of month, sale count and total amount. onBindViewHolder formats the month, count and amount
 * into the holder. On tap it asks the activity to open the sale detail screen with that row's map,
 * which it first tags with the row position under "index".
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleDayBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleMonth extends RecyclerView.Adapter<AdapterSaleMonth.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    public AdapterSaleMonth(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleDayBinding binding = ItemSaleDayBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        // No defaults here: YYYYMM must hold at least six characters for the substrings below, and
        // CNT and TAMT must be present, because a missing one is null when unboxed to int or
        // double.
        String yyyymm = MapUtils.getString(aData, "YYYYMM");
        int cnt = MapUtils.getInteger(aData, "CNT");
        double tamt = MapUtils.getDouble(aData, "TAMT");

        aData.put("index", String.valueOf(position));

        // Only the first six characters are read and shown as "YYYY. MM", so any digits after them
        // are dropped.
        holder.binding.txtDate.setText(yyyymm.substring(0, 4) + ". " + yyyymm.substring(4, 6));
        holder.binding.txtCount.setText(String.valueOf(cnt));
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(tamt, mMainActivity.getApp().getCurrencyDigits()));

        RxView.clicks(holder.binding.layout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        view -> mMainActivity.replaceFragment(FragmentSaleDetail.getInstance(), aData, R.anim.enter_from_right_delay, R.anim.exit_scale))
                ;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleDayBinding binding;

        public ViewHolder(ItemSaleDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
