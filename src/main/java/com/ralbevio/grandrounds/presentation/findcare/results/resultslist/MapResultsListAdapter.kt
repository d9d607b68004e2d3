package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import androidx.recyclerview.widget.DiffUtil
import model.Provider

/**
 * Items match only when the whole Provider objects are equal. Contents compare just the provider
 * id and selection state.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Provider>() {
    override fun areItemsTheSame(oldItem: Provider, newItem: Provider): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Provider, newItem: Provider): Boolean {
        return oldItem.provider.id == newItem.provider.id && oldItem.isSelected == newItem.isSelected
    }
}
