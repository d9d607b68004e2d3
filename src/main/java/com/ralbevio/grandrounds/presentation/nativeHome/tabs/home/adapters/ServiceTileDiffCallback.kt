/*
 * Diff rules for service tiles: tiles with the same id are one item, and that item is redrawn only
 * when the old and new tiles are unequal.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters

import androidx.recyclerview.widget.DiffUtil

import com.ralbevio.grandrounds.care.domain.model.ServiceTile

class ServiceTileDiffCallback : DiffUtil.ItemCallback<ServiceTile>() {
    override fun areItemsTheSame(oldItem: ServiceTile, newItem: ServiceTile): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ServiceTile, newItem: ServiceTile): Boolean {
        return oldItem == newItem
    }
}
