package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralbevio.grandrounds.databinding.ItemProviderBinding
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult as Provider

/**
 * Items match when the provider ids are equal. Contents match only when the whole Provider
 * objects are equal.
 */
private val MAP_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Provider>() {
    override fun areItemsTheSame(oldItem: Provider, newItem: Provider): Boolean {
        return oldItem.provider.id == newItem.provider.id
    }

    override fun areContentsTheSame(oldItem: Provider, newItem: Provider): Boolean {
        return oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}

/** The map's cards: one provider a card, in the order of the results. */
class MapResultsListAdapter : ListAdapter<Provider, MapProviderViewHolder>(MAP_DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapProviderViewHolder =
        MapProviderViewHolder(ItemProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MapProviderViewHolder, position: Int) = holder.bind(getItem(position))
}
