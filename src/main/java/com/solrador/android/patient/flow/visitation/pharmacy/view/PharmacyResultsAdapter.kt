/*
 * Shows a list of pharmacies, each row with name and address, and forwards taps on a row or its
 * remove button to the constructor's callbacks. [setResults] replaces the whole list and whether
 * remove buttons show, then redraws the rows.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.PharmacyResult

/** Pharmacies with their address; a tap chooses one, and where [setResults] allows, one can be removed. */
class PharmacyResultsAdapter(
    private val onTap: (PharmacyResult) -> Unit,
    private val onRemove: (PharmacyResult) -> Unit
) : RecyclerView.Adapter<PharmacyResultsAdapter.Holder>() {
    private var results: List<PharmacyResult> = emptyList()
    private var removable = false

    fun setResults(results: List<PharmacyResult>, removable: Boolean) {
        this.results = results
        this.removable = removable
        notifyDataSetChanged()
    }

    override fun getItemCount() = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_pharmacy_result, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pharmacy = results[position]
        holder.name.text = "${pharmacy.name}\n${pharmacy.address}"
        // Listeners are set on every bind so that a recycled row reports the pharmacy it now
        // shows.
        holder.itemView.setOnClickListener { onTap(pharmacy) }
        holder.remove.visibility = if (removable) View.VISIBLE else View.GONE
        // The remove listener is attached even while the button is GONE; it can only be tapped
        // when [removable] made it visible.
        holder.remove.setOnClickListener { onRemove(pharmacy) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.pharmacy_name)
        val remove: View = view.findViewById(R.id.delete_button)
    }
}
