/*
 * Shows messages with a title, a date and text, and marks as NEW those whose registration time
 * falls within the last 24 hours. Each bind hides the mark first, then shows it only if REG_DATE
 * parses and is later than the current time minus one day. The date text is then cut to its first
 * 10 characters. setMessageList replaces the list and redraws all rows.
 */
package com.norretix.cloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.databinding.ItemPrinterBinding;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.time.DateUtils;

class AdapterPrinter extends RecyclerView.Adapter<AdapterPrinter.ViewHolder> {

    MainActivity mMainActivity;

    List<Map<String, String>> messageList = null;
    int newCount = 0;

    public AdapterPrinter(MainActivity activity, List<Map<String, String>> list) {

        mMainActivity = activity;
        messageList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPrinterBinding binding = ItemPrinterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Map<String, String> item = messageList.get(position);

        String title = MapUtils.getString(item, "TITLE");
        String message = MapUtils.getString(item, "MESSAGE");
        String regDate = MapUtils.getString(item, "REG_DATE");

        // NEW 마크
        holder.binding.imageNotificationNew.setVisibility(View.GONE);

        Date notificationDate = null;
        // Recomputed on every bind from the current clock, so a row's mark can change between
        // binds.
        Date dayAgo = DateUtils.addDays(new Date(), -1);

        // Only strings longer than 10 characters are parsed and trimmed; shorter values are shown
        // unchanged, and null shows as empty text.
        if (regDate != null && regDate.length() > 10){
            try {
                // If parsing fails, the stack trace is printed, the mark stays hidden as set
                // above, and the date is still trimmed.
                notificationDate = DateUtils.parseDate(regDate, "yyyy-MM-dd'T'HH:mm:ss.SSS");
                // Date.compareTo returns 1 only when this date is strictly later, so a time
                // exactly one day ago gets no mark.
                if(notificationDate.compareTo(dayAgo) == 1) {
                    holder.binding.imageNotificationNew.setVisibility(View.VISIBLE);
                }
                else {
                    holder.binding.imageNotificationNew.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Keeps the first 10 characters, the yyyy-MM-dd part of the parse pattern, and drops
            // the time.
            regDate = regDate.substring(0, 10);
        }

        holder.binding.txtTitle.setText(title);
        holder.binding.txtDate.setText(regDate);
        holder.binding.txtMessage.setText(message);


    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemPrinterBinding binding;

        public ViewHolder(ItemPrinterBinding itemBinding) {

            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }

    /**
     * Stores the caller's list reference and rebinds every row, so each NEW mark is worked out
     * again against the current time.
     */
    public void setMessageList(List<Map<String, String>> list) {

        messageList = list;
        notifyDataSetChanged();
    }

}
