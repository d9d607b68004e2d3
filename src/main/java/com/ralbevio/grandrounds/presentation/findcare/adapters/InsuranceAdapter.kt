/*
 * Shows insurance plans as a list with one row per plan and forwards taps to the listener. A plan
 * whose isSelected flag is set shows the select icon and a title in the primary action color.
 * Selection state lives in the InsurancePlan objects and a tap doesn't change it here, so the row
 * marking moves only when the caller updates the flags and calls replaceItems.
 */
package com.ralbevio.grandrounds.presentation.findcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ItemFindCareOptionListBinding
import com.ralbevio.grandrounds.extensions.setTextColorResource
import com.ralbevio.grandrounds.presentation.findcare.InsuranceClickedListener
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan

internal class InsuranceAdapter(
    private var items: MutableList<InsurancePlan> = mutableListOf(),
    private var listener: InsuranceClickedListener
) :
    RecyclerView.Adapter<InsuranceAdapter.ViewHolder>() {

    /**
     * Both branches set icon visibility and title color because rows are recycled. INVISIBLE keeps
     * the icon's space so the row layout doesn't shift.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.planName

        if (item.isSelected) {
            holder.binding.ivSelectIcon.visibility = View.VISIBLE
            holder.binding.title.setTextColorResource(R.color.primaryAction)
        } else {
            holder.binding.ivSelectIcon.visibility = View.INVISIBLE
            holder.binding.title.setTextColorResource(R.color.black)
        }
        holder.itemView.setOnClickListener {
            onInsurancePlanClicked(item, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFindCareOptionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and refills the same list in place, then redraws every row.
     */
    fun replaceItems(newItems: List<InsurancePlan>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    private fun onInsurancePlanClicked(item: InsurancePlan, view: View) {
        listener.insuranceClicked(item)
    }

    class ViewHolder(val binding: ItemFindCareOptionListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
