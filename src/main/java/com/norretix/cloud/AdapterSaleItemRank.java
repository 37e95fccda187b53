package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSaleItemRankBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

/**
 * Item ranking rows showing rank, name, quantity, total amount and share of quantity.
 */
class AdapterSaleItemRank extends RecyclerView.Adapter<AdapterSaleItemRank.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> dataList;

    private App mApp;

    public AdapterSaleItemRank(MainActivity context, List<Map<String, String>> dataList) {
        this.mMainActivity = context;
        this.dataList = dataList;
        // Caches the application object, which supplies the currency digits on every bind.
        mApp = (App) mMainActivity.getApplicationContext();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemSaleItemRankBinding binding = ItemSaleItemRankBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> aData = dataList.get(position);

        // A missing RANK shows as -1. QTY and TAMT have no default and must be present, because
        // they are unboxed to int and double.
        int rank = MapUtils.getInteger(aData, "RANK", -1);
        String itemName = MapUtils.getString(aData, "ITEM_NAME");
        int qty = MapUtils.getInteger(aData, "QTY");
        // TAMT keeps its fractional part, which the currency digits may show.
        double tAmt = MapUtils.getDouble(aData, "TAMT");
        double qtyPer = MapUtils.getDouble(aData, "QTY_PER", 0d);
        // Rounds the share to one decimal place. For example, 12.345 becomes 12.3 and is shown as
        // "12.3%". Locale.US gives parseDouble a decimal point on any device locale.
        qtyPer = Double.parseDouble(String.format(Locale.US, "%.1f", qtyPer));

        holder.binding.txtRank.setText(String.valueOf(rank));
        holder.binding.txtItemName.setText(itemName);
        holder.binding.txtCount.setText(String.valueOf(qty));
        holder.binding.txtTotalAmt.setText(TextFormatter.getCurrencyText(tAmt, mApp.getCurrencyDigits()));
        holder.binding.txtMarketShare.setText(qtyPer + "%");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSaleItemRankBinding binding;

        public ViewHolder(ItemSaleItemRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
