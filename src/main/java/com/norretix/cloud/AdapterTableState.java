/*
 * Lists table states as rows with table name, start time, finish time and amount, and reports taps
 * to an OnItemClickListener. The listener gets the tapped row's adapter position, which the caller
 * maps back to its own list. setTableList swaps in a new list and redraws every row. The row count
 * always follows whichever list was set last.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemTableStateBinding;
import com.norretix.cloud.utils.TextFormatter;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

class AdapterTableState extends RecyclerView.Adapter<AdapterTableState.ViewHolder> {
    MainActivity mMainActivity;
    List<Map<String, String>> tableList;
    private OnItemClickListener listener;

    public AdapterTableState(MainActivity mainActivity, List<Map<String, String>> tableList, OnItemClickListener listener) {
        mMainActivity = mainActivity;
        this.tableList = tableList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ItemTableStateBinding binding = ItemTableStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Map map = tableList.get(position);
        final String tableNo = MapUtils.getString(map, "name");
        final String startTime = MapUtils.getString(map, "startTime");
        final String finishTime = MapUtils.getString(map, "finishTime");
        // An absent or unreadable amount defaults to 0.0, so such a table shows a formatted zero
        // instead of failing.
        final double amt = MapUtils.getDouble(map, "amount", 0.0);

        // Each empty or null text field shows "-", which also keeps a recycled row from showing
        // the previous table's values.
        if (tableNo == null || tableNo.length() == 0) {
            holder.binding.txtTableNumber.setText("-");
        } else {
            holder.binding.txtTableNumber.setText(tableNo);
        }

        if (startTime == null || startTime.length() == 0) {
            holder.binding.txtStartTime.setText("-");
        } else {
            holder.binding.txtStartTime.setText(startTime);
        }

        if (finishTime == null || finishTime.length() == 0) {
            holder.binding.txtFinishTime.setText("-");
        } else {
            holder.binding.txtFinishTime.setText(finishTime);
        }

        holder.binding.txtAmount.setText(TextFormatter.getCurrencyText(amt, mMainActivity.getApp().getCurrencyDigits()));

        // A fresh click listener is attached on every bind and replaces the one left from the
        // holder's previous row.
        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows the holder's current place after the list changes.
                final int position = holder.getAdapterPosition();

                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableList.size();
    }

    public void setTableList(List<Map<String, String>> tableList) {
        this.tableList = tableList;

        // The whole list is redrawn because the old and new lists are not compared item by item.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTableStateBinding binding;

        public ViewHolder(ItemTableStateBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Implemented by the owner of the adapter, which receives the adapter position of the tapped
     * row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
