/*
 * Shows each triage choice as a full-width check box and keeps the checked choices in
 * selectedItems, which the caller can read back. updateSelection, also reached through
 * submitItems, replaces both the choices and the checked set and redraws every row. A tap then
 * toggles that one item and reports it to onAdd or onRemove.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.model.patientprofile.BHTriageFlowItem

/**
 * The triage's choices (goals or focus areas), a row each: a tap checks a row (handed to
 * semiTapListener, or onAdd) or, checked, unchecks it (tapListener, or onRemove).
 */
class BHTriageItemAdapter(
    semiTapListener: (BHTriageFlowItem) -> Unit = {},
    tapListener: (BHTriageFlowItem) -> Unit = {},
    private val onAdd: (BHTriageFlowItem) -> Unit = semiTapListener,
    private val onRemove: (BHTriageFlowItem) -> Unit = tapListener
) : RecyclerView.Adapter<BHTriageItemAdapter.Holder>() {
    private val items = mutableListOf<BHTriageFlowItem>()
    // Membership is tested with in and remove, so it rests on BHTriageFlowItem's equals; an item
    // equal to one already listed counts as checked.
    val selectedItems = mutableListOf<BHTriageFlowItem>()

    fun selectedItems(): List<BHTriageFlowItem> = selectedItems

    fun submitItems(items: List<BHTriageFlowItem>, selected: List<BHTriageFlowItem>) = updateSelection(items, selected)

    fun updateSelection(items: List<BHTriageFlowItem>, selected: List<BHTriageFlowItem>) {
        this.items.clear()
        this.items.addAll(items)
        selectedItems.clear()
        selectedItems.addAll(selected)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.box.text = item.name
        // Set before the listener is attached so a recycled box shows this item's state, not the
        // state of the row it last held.
        holder.box.isChecked = item in selectedItems
        holder.box.setOnClickListener {
            if (item in selectedItems) {
                selectedItems.remove(item)
                onRemove(item)
            } else {
                selectedItems.add(item)
                onAdd(item)
            }
            // Re-read from the list after the callback, so the box matches selectedItems even when
            // the check box's own toggle on click disagrees.
            holder.box.isChecked = item in selectedItems
        }
    }

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)
}
