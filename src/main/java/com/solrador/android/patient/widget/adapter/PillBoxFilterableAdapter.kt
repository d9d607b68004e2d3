/*
 * Extends the pill adapter with a displayed subset of the items, chosen either as the first n
 * items or by a keyword filter. Counting and binding read mDisplayedList, while the full list
 * stays in the base adapter. The filter tests each item's contains against the keywords and
 * reports through onPublishResults whether anything matched.
 */
package com.solrador.android.patient.widget.adapter

import android.widget.Filter
import android.widget.Filterable
import kotlin.collections.emptyList

@Suppress("UNCHECKED_CAST")
open class PillBoxFilterableAdapter<T: PillBoxFilterableAdapter.PillBoxFilterableBindable<*>>(onItemClicked: (T) -> Unit, val onPublishResults: (String, Boolean) -> Unit) : PillBoxAdapter<T>(onItemClicked), Filterable {

    interface PillBoxFilterableBindable<G> : PillBoxAdapter.PillBoxBindable<G> {
        fun contains(keywords: String): Boolean
    }

    override fun onBindViewHolder(holder: PillBoxAdapter.PillBoxViewHolder<T>, position: Int) {
        val pillData: T = mDisplayedList[position]
        holder.bindItem(pillData, getSelectedItem())
        // Unlike in the base adapter, rows are rebound before the callback runs.
        holder.itemView.setOnClickListener {
            setSelectedItem(pillData)
            notifyDataSetChanged()
            getOnItemClicked().invoke(pillData)
        }
    }

    fun resetDisplayedList() {
        // This shares the base list rather than copying it, so later addItems or replaceItems
        // calls show up here too.
        mDisplayedList = getItems()
        notifyDataSetChanged()
    }

    /**
     * Shows the first n items: 10 items with n=3 show 3, and 2 items with n=3 show 2. An n of 0 or
     * less shows all. The first n items are copied when this is called.
     */
    fun setInitialItems(list: List<T>, numberOfInitialItemsToShow: Int) {
        replaceItems(list)
        val items = getItems()
        // With n of 0 or less, the displayed list is the base list itself. No notify is sent for
        // the subset; only replaceItems notifies, and it does so before the subset is set.
        mDisplayedList = if (numberOfInitialItemsToShow > 0) items.subList(0, minOf(numberOfInitialItemsToShow, items.size)).toList() else items
    }

    override fun getItemCount() = mDisplayedList.size

    private var mDisplayedList: List<T> = emptyList()

    override fun getFilter(): Filter = object: Filter() {

        override fun performFiltering(keywordsSequence: CharSequence?): Filter.FilterResults {
            var filteredList: List<T> = emptyList()
            // Null or empty keywords yield the whole list. Otherwise the result is each item whose
            // contains returns true, in list order. Android runs this off the main thread.
            if (keywordsSequence.isNullOrEmpty()) {
                filteredList = getItems()
            } else {
                getItems().forEach {
                    if (it.contains(keywordsSequence.toString())) {
                        filteredList += it
                    }
                }
            }
            return Filter.FilterResults().apply {
                values = filteredList
                count = filteredList.size
            }
        }

        override fun publishResults(keywordsSequence: CharSequence?, filterResults: Filter.FilterResults) {
            // This runs on the main thread. The Boolean is true when at least one item matched.
            // When nothing matches it is false and the displayed list becomes empty.
            onPublishResults(keywordsSequence.toString(), filterResults.count > 0)
            mDisplayedList = filterResults.values as List<T>
            notifyDataSetChanged()
        }
    }

}
