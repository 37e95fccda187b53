/*
 * Lists receipts in a RecyclerView, showing each one's modification date, its CHECK_LINK value in
 * the receipt number field, and the total amount from its string map. onCreateViewHolder inflates
 * the receipt row, and onBindViewHolder fills it for a position. It then attaches a click stream
 * so a tap opens the receipt detail screen through the activity, handing over the whole row map.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleReceiptBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleReceipt extends RecyclerView.Adapter<AdapterSaleReceipt.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    public AdapterSaleReceipt(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleReceiptBinding binding = ItemSaleReceiptBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        // MOD_DATE and CHECK_LINK are shown exactly as given; TAMT has no default, so a row
        // without it fails when the null is unboxed to double.
        String modDate = MapUtils.getString(aData, "MOD_DATE");
        String checkLink = MapUtils.getString(aData, "CHECK_LINK");
        double tamt = MapUtils.getDouble(aData, "TAMT");

        holder.binding.txtDate.setText(modDate);
        holder.binding.txtReceiptNumber.setText(checkLink);
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(tamt, mMainActivity.getApp().getCurrencyDigits()));

        // throttleFirst passes the first click and drops any others that arrive within 1 ms after
        // it, all on the main thread where replaceFragment runs.
        RxView.clicks(holder.binding.layout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        view -> mMainActivity.replaceFragment(FragmentSaleReceiptDetail.getInstance(), aData, R.anim.enter_from_right_delay, R.anim.exit_scale)
                )
                ;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleReceiptBinding binding;

        public ViewHolder(ItemSaleReceiptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
