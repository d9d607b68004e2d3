/*
 * Draws a flat list of items where each item's view type decides which of three text views show,
 * and every type shares one inflated layout. setItems swaps the whole list and redraws every row.
 * Each bind first resets visibility and the row's click listener, then sets only what that type
 * needs. Taps are not handled here: a header's add view calls onAddClick, and a doctor row calls
 * onDoctorClick with its item.
 */
package com.solrador.android.patient.flow.myhealth.mydoctors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctorsViewHolderItem
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctorsViewHolderItem.ViewHolderType

/**
 * The rows of the member's doctors: a group's header (with "Add" where the member may add one), a doctor
 * (tapped: [onDoctorClick]), a group's empty row, and the divider between groups.
 */
class MyDoctorsAdapter(
    private val onDoctorClick: (MyDoctorsViewHolderItem) -> Unit,
    private val onAddClick: () -> Unit
) : RecyclerView.Adapter<MyDoctorsAdapter.Row>() {

    /**
     * Held by reference, not copied, so later edits the caller makes to the same list show only
     * after the next setItems or notify.
     */
    private var items: MutableList<MyDoctorsViewHolderItem> = mutableListOf()

    fun setItems(items: MutableList<MyDoctorsViewHolderItem>) {
        this.items = items
        // No diffing: every visible row is rebound, whatever changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The enum's ordinal is the view type, so RecyclerView reuses a row only for an item of the
     * same type, even though onCreateViewHolder ignores the type and inflates the same layout each
     * time.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.older_item_my_doctor, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) = holder.bind(items[position])

    /**
     * Inner, so bind can reach the adapter's two click callbacks.
     */
    inner class Row(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.my_doctor_title)
        private val subtitle: TextView = view.findViewById(R.id.my_doctor_subtitle)
        private val add: TextView = view.findViewById(R.id.my_doctor_add)

        fun bind(item: MyDoctorsViewHolderItem) {
            val context = itemView.context
            // A reused row may still carry the last item's click listener, subtitle or add button,
            // so all three are cleared before the switch on type. The add view's own listener
            // stays set, but the view is hidden.
            itemView.setOnClickListener(null)
            add.visibility = View.GONE
            subtitle.visibility = View.GONE
            title.visibility = View.VISIBLE
            when (item.viewType) {
                ViewHolderType.HEADER -> {
                    title.text = context.getString(item.headingTitleResourceId)
                    if (item.addTextVisibility) {
                        add.visibility = View.VISIBLE
                        add.setOnClickListener { onAddClick() }
                    }
                }
                ViewHolderType.EMPTY -> title.text = context.getString(item.emptyBodyResourceId)
                // A divider hides the title as well, so none of the three text views show.
                ViewHolderType.DIVIDER -> title.visibility = View.GONE
                ViewHolderType.CONTENT -> {
                    val doctor = item.myDoctor
                    val physician = item.externalPhysician
                    // The name comes from the first non-null of the favorite's bio
                    // salutationAndName, then its providerName, then the outside physician's name.
                    // For example, a provider with no bio shows providerName. If all three are
                    // null, the title is empty.
                    title.text = doctor?.bio?.salutationAndName ?: doctor?.providerName ?: physician?.name
                    val detail = doctor?.bio?.provider_type_display ?: physician?.clinic_name
                    // An empty or null detail leaves the subtitle hidden, so an outside physician
                    // with no clinic name gets a one-line row.
                    if (!detail.isNullOrEmpty()) {
                        subtitle.text = detail
                        subtitle.visibility = View.VISIBLE
                    }
                    itemView.setOnClickListener { onDoctorClick(item) }
                }
            }
        }
    }
}
