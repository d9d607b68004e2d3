/*
 * Compares ManagementOptionsItem values for list diffing, using equality for both checks. Any
 * changed field makes DiffUtil treat the row as removed and reinserted rather than updated.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralbevio.grandrounds.data.model.claims.ManagementOptionsItem

class ServiceTileDiffCallback : DiffUtil.ItemCallback<ManagementOptionsItem>() {
    override fun areItemsTheSame(
        oldItem: ManagementOptionsItem,
        newItem: ManagementOptionsItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ManagementOptionsItem,
        newItem: ManagementOptionsItem
    ): Boolean {
        return oldItem == newItem
    }
}
