/*
 * Binds management option rows with a title, a subtitle and an icon, and the icon is picked from
 * the item's action page. Tapping anywhere on the row passes the item to the constructor callback.
 * Row diffing is handled by ServiceTileDiffCallback, which compares items by equality.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.model.claims.ClaimsSupportAction
import com.ralbevio.grandrounds.data.model.claims.ManagementOptionsItem
import com.ralbevio.grandrounds.databinding.ItemClaimsRequestBinding
import views.setClickListener

class ClaimsRequestsAdapter(
    val onServiceActionListener: (ManagementOptionsItem) -> Unit
) : ListAdapter<ManagementOptionsItem, ClaimsRequestsAdapter.CareServiceViewHolder>(
    ServiceTileDiffCallback()
) {

    inner class CareServiceViewHolder(private val binding: ItemClaimsRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ManagementOptionsItem) {
            binding.apply {
                // Set up views
                tvRequestTitle.text = item.title
                tvRequestSubtitle.text = item.subtitle

                // Asset
                when (item.action.page) {
                    ClaimsSupportAction.Page.VIEW_MESSAGES -> {
                        ivRequestIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.confirmation_check_messages_icon
                            )
                        )
                    }

                    ClaimsSupportAction.Page.DOCUMENTS -> {
                        ivRequestIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                com.solrador.android.patient.R.drawable.ic_folder_medical_regular
                            )
                        )
                    }

                    else -> {}
                }

                // Click listener
                root.setClickListener {
                    onServiceActionListener(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CareServiceViewHolder {
        return CareServiceViewHolder(
            ItemClaimsRequestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CareServiceViewHolder, position: Int) {
        // The item comes from the list most recently submitted, at the position being bound, and
        // its fields fill the recycled holder's views.
        getItem(position).let { item ->
            holder.bind(item)
        }
    }
}
