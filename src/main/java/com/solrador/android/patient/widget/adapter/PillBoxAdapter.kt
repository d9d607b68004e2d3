/*
 * A RecyclerView adapter that shows a list of pill radio buttons with at most one checked. Items
 * live in mItems, and each bind checks the pill whose item equals mSelectedItem. A tap stores the
 * new selection, calls onItemClicked, then rebinds every row. Protected accessors let subclasses
 * reuse the list, the callback and the selection.
 */
package com.solrador.android.patient.widget.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontRadioButton

@Suppress("UNCHECKED_CAST")
open class PillBoxAdapter<T: PillBoxAdapter.PillBoxBindable<*>>(private val onItemClicked: (T) -> Unit): RecyclerView.Adapter<PillBoxAdapter.PillBoxViewHolder<T>>() {

    interface PillBoxBindable<G> : Comparable<G> {
        fun onBindText(): SpannableString
    }

    class PillBoxViewHolder<in T: PillBoxAdapter.PillBoxBindable<*>>(private val container: View): RecyclerView.ViewHolder(container) {
        fun bindItem(item: T, selectedItem: T? = null) {
            val pillView = container.findViewById<CustomFontRadioButton>(R.id.button)
            pillView.text = item.onBindText()
            // The check uses equals, so an equal item in a replaced list stays checked. A null
            // selection checks nothing.
            pillView.isChecked = selectedItem == item
        }
    }

    fun addItems(data: List<T>) {
        mItems.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PillBoxViewHolder<T>, position: Int) {
        val pillData = mItems[position]
        holder.bindItem(pillData, mSelectedItem)
        holder.itemView.setOnClickListener {
            setSelectedItem(pillData)
            getOnItemClicked().invoke(pillData)
            // Rebinding all rows unchecks the previously selected pill.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = mItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillBoxViewHolder<T> {
        // The inflated layout must hold a CustomFontRadioButton with id button, which bindItem
        // looks up.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_dod_toggle_group_button, parent, false)
        return PillBoxViewHolder(view)
    }

    fun replaceItems(data: List<T>) {
        mItems.clear()
        // The selection is not cleared by a replace.
        addItems(data)
    }

    private val mItems: MutableList<T> = ArrayList()
    private var mSelectedItem: T? = null

    protected fun getItems() = mItems
    protected fun getOnItemClicked() = onItemClicked
    protected fun setSelectedItem(selectedItem: T?) { mSelectedItem = selectedItem }
    protected fun getSelectedItem() = mSelectedItem

}
