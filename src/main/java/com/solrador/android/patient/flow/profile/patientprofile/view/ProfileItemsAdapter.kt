/*
 * Shows one profile section as a flat list where position 0 is always the title row and every
 * later position is an entry row. setItems replaces the list, care type and both callbacks in one
 * call and redraws every row; until it is called the list is empty and the callbacks do nothing. A
 * title row's add button passes the title text to the add callback. A tapped entry hands its
 * position, item, date_added and care type to the constructor's onItemClick, while openDialog
 * forwards only ProfileFeature items to the removal callback.
 */
package com.solrador.android.patient.flow.profile.patientprofile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.ProfileFeature

/**
 * A review section's rows: its title first (with the section's add action), then the profile's entries, or the
 * section's empty message. A tapped entry goes to the section's edit action ([onItemClick], then [openDialog]).
 */
class ProfileItemsAdapter(
    private val context: Context,
    private val divider: Drawable?,
    private val linePadding: Int,
    private val onItemClick: (Int, Any?, String?, CareType) -> Unit
) : RecyclerView.Adapter<ProfileItemsAdapter.Holder>() {

    /**
     * Whatever sits at index 0 is drawn as the title. A later item that is not a Medication,
     * Allergy or ProfileFeature is shown through toString, and a null item shows empty text.
     */
    private var items: List<Any?> = emptyList()
    private var section = 0
    /**
     * Passed unchanged to onItemClick on every tap; it stays UNKNOWN until setItems runs.
     */
    private var careType = CareType.UNKNOWN
    /**
     * Both callbacks default to no-ops, so a click before setItems does nothing.
     */
    private var addClickAction: (String) -> Unit = {}
    private var removeProfileItemAction: (ProfileFeature) -> Unit = {}

    /**
     * Views are looked up with findViewById on every bind rather than cached here.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Keeps the list by reference and rebinds every row. There is no diffing, so each call redraws
     * the whole section.
     */
    fun setItems(list: List<Any?>, profileSection: Int, careType: CareType, addClickAction: (String) -> Unit,
                 removeProfileItemAction: (ProfileFeature) -> Unit) {
        items = list
        section = profileSection
        this.careType = careType
        this.addClickAction = addClickAction
        this.removeProfileItemAction = removeProfileItemAction
        notifyDataSetChanged()
    }

    /** The section's edit action for a tapped entry (plain text rows have none). */
    fun openDialog(index: Int, item: Any?, date: String?, careType: CareType) {
        // Any other item, such as a plain text row, is ignored. The index, date and care type do
        // not change the outcome.
        if (item is ProfileFeature) removeProfileItemAction(item)
    }

    /**
     * The count includes the title row, so a one-element list shows only the title.
     */
    override fun getItemCount() = items.size

    /**
     * Type 0 is the title and 1 is an entry; onCreateViewHolder picks the layout from this value.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    /**
     * Both layouts must contain profileItemText, and the title layout must also contain
     * profileItemAdd.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LayoutInflater.from(context)
        .inflate(if (viewType == 0) R.layout.item_review_profile_title else R.layout.item_review_profile_entry, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val text = holder.itemView.findViewById<TextView>(R.id.profileItemText)
        if (position == 0) {
            // The title text and the argument given to addClickAction are the same string,
            // item.toString().
            text.text = item.toString()
            holder.itemView.findViewById<View>(R.id.profileItemAdd).setOnClickListener { addClickAction(item.toString()) }
            // Returning here keeps title rows free of the entry padding and the row click.
            return
        }
        // The branches are tried top to bottom, so a type matching several takes the first. A
        // Medication named "Aspirin" with a null dosage gives "Aspirin", and with dosage "10mg" it
        // gives "Aspirin, 10mg". An Allergy named "Peanuts" with reaction "  " drops the blank
        // reaction and gives "Peanuts"; with reaction "Hives" it gives "Peanuts: Hives".
        text.text = when (item) {
            is Medication -> listOfNotNull(item.name, item.dosage).joinToString(", ")
            is Allergy -> listOfNotNull(item.name, item.reaction?.takeIf { it.isNotBlank() }).joinToString(": ")
            is ProfileFeature -> item.name
            else -> item?.toString()
        }
        // Horizontal padding is reset to linePadding on every bind while the layout's vertical
        // padding is kept. Recycled holders therefore always end up with the same insets.
        holder.itemView.setPadding(linePadding, holder.itemView.paddingTop, linePadding, holder.itemView.paddingBottom)
        // The listener captures this bind's position and item. Because setItems rebinds every row,
        // a change of list replaces these captures.
        holder.itemView.setOnClickListener {
            // Only Medication, Allergy and Condition carry a date_added; any other item reports a
            // null date.
            val date = when (item) {
                is Medication -> item.date_added
                is Allergy -> item.date_added
                is Condition -> item.date_added
                else -> null
            }
            // The position counts the title as 0, so the first entry arrives as 1.
            onItemClick(position, item, date, careType)
        }
    }
}
