/*
 * Lists per-store sales summaries, showing each store's name and two currency amounts from an
 * object map. Taps are reported back to the owner as row positions through a Consumer. The adapter
 * can start with an empty list and get one later through setSalesSummaryMapList, or it can take
 * the list in its constructor. Amounts use the app's currency digit count, with the app cached
 * from the activity when the adapter is built.
 */
package com.norretix.cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleSummaryBinding;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSaleSummary extends RecyclerView.Adapter<AdapterSaleSummary.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set.
     */
    List<Map<String, Object>> salesSummaryMapList = new ArrayList<>();

    MainActivity mMainActivity;
    App mApp;

    Consumer<Integer> onItemClick;

    /**
     * The context must be a MainActivity, or the cast throws ClassCastException.
     */
    public AdapterSaleSummary(Context context, Consumer<Integer> onItemClick) {
        this.mMainActivity = (MainActivity) context;
        mApp = mMainActivity.getApp();
        this.onItemClick = onItemClick;
    }

    public AdapterSaleSummary(MainActivity mMainActivity, List<Map<String, Object>> salesSummaryMapList, Consumer<Integer> onItemClick) {
        this.mMainActivity = mMainActivity;
        mApp = mMainActivity.getApp();
        this.salesSummaryMapList = salesSummaryMapList;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleSummaryBinding binding = ItemSaleSummaryBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, Object> aData = salesSummaryMapList.get(position);

        String storeName = MapUtils.getString(aData, "STORE_NAME");
        // getDoubleValue yields 0 for a missing or unconvertible value, and the result is boxed
        // into a Double for getCurrencyText.
        Double saleTamt = MapUtils.getDoubleValue(aData, "SALE_TAMT", 0);
        Double orderTamt = MapUtils.getDoubleValue(aData, "ORDER_TAMT", 0);

        holder.binding.storeNameTxt.setText(storeName);
        holder.binding.paymentTxt.setText(TextFormatter.getCurrencyText(saleTamt, mApp.getCurrencyDigits()));
        holder.binding.tableTxt.setText(TextFormatter.getCurrencyText(orderTamt, mApp.getCurrencyDigits()));

        // A tap on the row hands its position to the click handler.
        RxView.clicks(holder.binding.getRoot()).subscribe(o -> onItemClick.accept(position));
    }

    @Override
    public int getItemCount() {
        return salesSummaryMapList.size();
    }

    /**
     * Only swaps the list reference; the RecyclerView shows the new rows only after the adapter is
     * notified of the change.
     */
    public void setSalesSummaryMapList(List<Map<String, Object>> salesSummaryMapList) {
        this.salesSummaryMapList = salesSummaryMapList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleSummaryBinding binding;

        public ViewHolder(ItemSaleSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
