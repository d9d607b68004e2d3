/*
 * Shows a list of insurance options and reports which row was tapped. Items submitted to the
 * ListAdapter are compared by DiffCallback. Each new row gets its arrow icon once, and each bind
 * sets the row's name and click handler, which passes that row's item to onSelection.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import extensions.onButtonClick
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.ralbevio.grandrounds.databinding.ListItemInsuranceSearchBinding
import icons.DrawableHelper

class InsuranceSearchAdapter(val onSelection: (Insurance) -> Unit) :
    ListAdapter<Insurance, InsuranceSearchAdapter.ListItemInsuranceViewHolder>(DiffCallback()) {
        
    class ListItemInsuranceViewHolder(val binding: ListItemInsuranceSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(insurance: Insurance, onSelection: (insurance: Insurance) -> Unit) {
            binding.insuranceName.text = insurance.insuranceOption.name
            // The handler is set on every bind, so a recycled row reports the item it currently
            // shows.
            itemView.onButtonClick { onSelection(insurance) }
            }
        }
    

    /**
     * The icon is the same for every row, so it is set once here rather than on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemInsuranceViewHolder {
        val binding = ListItemInsuranceSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        // Trailing arrow icon, sized to the given dimension and tinted with the brand color
        val drawable = DrawableHelper.getSizedDrawable(parent.context, R.drawable.ic_arrow_right_bold, R.dimen.width_height_16)


        drawable?.setTint(MaterialColors.getColor(binding.root,R.attr.fgBrandBase))
        // setCompoundDrawables uses the drawable's existing bounds, so the icon's size comes from
        // the helper. If the drawable is null, the end slot is simply empty.
        binding.insuranceName.setCompoundDrawables(null, null, drawable, null)

        return ListItemInsuranceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListItemInsuranceViewHolder, position: Int) {
        val providerDetail = getItem(position)
        holder.bind(providerDetail, onSelection)
    }

}
/**
 * Both checks use data-class equality on insuranceOption. An item whose option changes counts as a
 * different item, so it is removed and inserted rather than updated in place.
 */
private class DiffCallback : DiffUtil.ItemCallback<Insurance>() {
    override fun areItemsTheSame(oldItem: Insurance, newItem: Insurance): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Insurance, newItem: Insurance): Boolean {
        return oldItem == newItem
    }
}
