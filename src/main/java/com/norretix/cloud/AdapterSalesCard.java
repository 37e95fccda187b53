/*
 * Shows card sale records, each a string-keyed map, as RecyclerView rows with date, card company,
 * transaction type and amount. onCreateViewHolder inflates a row binding that the ViewHolder
 * keeps. onBindViewHolder then reads the map at the given position and fills that binding. The
 * adapter keeps the caller's list by reference, so rows show whatever that list holds when they
 * bind, and the row count is its size.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemSalesCardBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterSalesCard extends RecyclerView.Adapter<AdapterSalesCard.ViewHolder> {
    MainActivity mMainActivity;
    List<Map<String, String>> dataList;

    public AdapterSalesCard(MainActivity mainActivity, List<Map<String, String>> dataList) {
        mMainActivity = mainActivity;
        this.dataList = dataList;
    }

    @Override
    public AdapterSalesCard.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSalesCardBinding binding = ItemSalesCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AdapterSalesCard.ViewHolder holder, int position) {
        final Map map = dataList.get(position);
        final String saleDate = MapUtils.getString(map, "MOD_DATE");
        final String cardCompany = MapUtils.getString(map, "CARD_COMPANY_NAME");
        // A missing APP_TYPE, or one that cannot be read as a number, becomes -1 and falls through
        // to the "-" branch below.
        final int appType = MapUtils.getInteger(map, "APP_TYPE", -1);
        final double payAmt = MapUtils.getDouble(map, "PAYAMT");

        // Null or empty dates are shown as "-" rather than left blank, so a recycled row never
        // keeps the previous record's date.
        if (saleDate == null || saleDate.length() == 0) {
            holder.binding.txtSaleDate.setText("-");
        } else {
            holder.binding.txtSaleDate.setText(saleDate);
        }

        if (cardCompany == null || cardCompany.length() == 0) {
            holder.binding.txtCard.setText("-");
        } else {
            holder.binding.txtCard.setText(cardCompany);
        }

        // Codes 1, 2 and 3 get the approval, cancel and sign-approval labels; any other value,
        // such as the -1 default, shows "-".
        if (appType == 1) {
            holder.binding.txtType.setText(mMainActivity.getString(R.string.approval));
        } else if (appType == 2) {
            holder.binding.txtType.setText(mMainActivity.getString(R.string.cancel));
        } else if (appType == 3) {
            holder.binding.txtType.setText(mMainActivity.getString(R.string.signApproval));
        } else {
            holder.binding.txtType.setText("-");
        }

        // The formatter is given App's currency digit setting, which stays 0 until
        // setCurrencyDigits is called.
        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(payAmt, mMainActivity.getApp().getCurrencyDigits()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSalesCardBinding binding;

        public ViewHolder(ItemSalesCardBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
