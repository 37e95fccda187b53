/*
 * Shows one row per day of sales in a RecyclerView, each built from a string map holding a date, a
 * sale count and a total amount. onCreateViewHolder inflates the day row layout, and
 * onBindViewHolder fills it from the map at that position, formatting the amount with the app's
 * currency digits. Tapping a row opens the sale detail screen through the activity. It passes that
 * same map, which bind has tagged with its list position under "index".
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

class AdapterSaleDay extends RecyclerView.Adapter<AdapterSaleDay.ViewHolder> {

    /**
     * Supplies both the currency digit setting used in binding and the fragment navigation used on
     * tap.
     */
    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    public AdapterSaleDay(MainActivity context, List<Map<String, String>> dataList) {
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

        // HDATE must be present, with at least eight characters for the substrings below. A missing
        // CNT or TAMT shows as 0.
        String hyyyymmdd = MapUtils.getString(aData, "HDATE");
        int cnt = MapUtils.getInteger(aData, "CNT", 0);
        double tamt = MapUtils.getDouble(aData, "TAMT", 0.0);

        // Written into the shared row map before the click handler captures it, so the detail
        // screen receives the row's position along with its data; this changes the caller's map in
        // place.
        aData.put("index", String.valueOf(position));

        holder.binding.txtDate.setText(hyyyymmdd.substring(0, 4) + ". " + hyyyymmdd.substring(4, 6) + ". " + hyyyymmdd.substring(6, 8));
        holder.binding.txtCount.setText(String.valueOf(cnt));
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(tamt, mMainActivity.getApp().getCurrencyDigits()));

        // throttleFirst lets only the first click in each 1 ms window reach the handler.
        RxView.clicks(holder.binding.layout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        view -> mMainActivity.replaceFragment(FragmentSaleDetail.getInstance(), aData, R.anim.enter_from_right_delay, R.anim.exit_scale)
                )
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
