/*
 * Shows employer search results in a ListAdapter, reusing the insurance search row layout to show
 * each option's name. Both diff checks use Customer equality, which for this data class compares
 * the insurance option. A changed option therefore counts as one row removed and another added,
 * not as an update. Tapping a row passes that row's Customer to onSelection.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ListItemInsuranceSearchBinding
import extensions.onButtonClick

/** The employers a search finds, one row each (the insurer search's row); a tap hands the employer to [onSelection]. */
class CustomerSearchAdapter(val onSelection: (Customer) -> Unit) :
    ListAdapter<Customer, CustomerSearchAdapter.CustomerViewHolder>(
        object : DiffUtil.ItemCallback<Customer>() {
            /**
             * Identity and contents both use full equality, so areContentsTheSame is only reached
             * for equal items and always returns true.
             */
            override fun areItemsTheSame(oldItem: Customer, newItem: Customer) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Customer, newItem: Customer) = oldItem == newItem
        },
    ) {
    class CustomerViewHolder(val binding: ListItemInsuranceSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomerViewHolder(ListItemInsuranceSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        val customer = getItem(position)
        holder.binding.insuranceName.text = customer.customerOption.name
        /**
         * The click handler is set again on each bind, so a recycled row reports the customer it
         * now shows.
         */
        holder.itemView.onButtonClick { onSelection(customer) }
    }
}
