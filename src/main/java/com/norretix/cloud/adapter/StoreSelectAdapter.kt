/*
 * Shows each Store as a one-line row with its storeName in a RecyclerView, using the platform's
 * simple_list_item_1 layout. Tapping a row passes that Store to the optional listener. updateList
 * swaps in a whole new backing list and redraws every row.
 */
package com.norretix.cloud.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norretix.cloud.network.model.Store

class StoreSelectAdapter(
    private var items: List<Store>,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<StoreSelectAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: Store)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * text1 is the single TextView inside simple_list_item_1.
         */
        private val textView: TextView = itemView.findViewById(android.R.id.text1)

        fun bind(item: Store) {
            textView.text = item.storeName
            // The click listener is set again on every bind, so a recycled row reports the Store
            // it now shows.
            itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun updateList(newItems: List<Store>) {
        items = newItems
        notifyDataSetChanged()
    }
}
