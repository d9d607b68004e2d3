/*
 * RecyclerView adapter over a list that updateItems replaces wholesale, redrawing every row.
 */
package com.solrador.android.patient.flow.profile.insurance.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.insurance.MemberInsurance

/** A row a member: their name and their insurance's payer, or that none is on file; tapped: [onClick] with its index. */
class MemberInsurancesAdapter(
    private val onClick: (MemberInsurance, Int) -> Unit
) : RecyclerView.Adapter<MemberInsurancesAdapter.Row>() {

    private var items: List<MemberInsurance> = emptyList()

    fun updateItems(items: List<MemberInsurance>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.older_item_member_insurance, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        // Missing name parts are dropped, so "null" never appears; both missing gives an empty
        // name.
        holder.name.text = listOfNotNull(item.first_name, item.last_name).joinToString(" ")
        // A null or blank payer shows the no-insurance text instead.
        holder.payer.text = item.insurance?.payer?.takeIf { it.isNotBlank() }
            ?: holder.itemView.context.getString(R.string.older_no_insurance)
        // bindingAdapterPosition is read at tap time, so the index reflects the row's current
        // place; it can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These ids must exist in older_item_member_insurance, or the non-null properties fail
         * when the row is created.
         */
        val name: TextView = view.findViewById(R.id.member_insurance_name)
        val payer: TextView = view.findViewById(R.id.member_insurance_payer)
    }
}
