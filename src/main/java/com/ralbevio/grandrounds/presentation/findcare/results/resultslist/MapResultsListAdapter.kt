package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralbevio.grandrounds.databinding.ItemProviderBinding
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult

/**
 * Items match when the provider ids are equal. Contents match only when the whole ProviderSearchResult
 * objects are equal.
 */
private val MAP_DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProviderSearchResult>() {
    override fun areItemsTheSame(oldItem: ProviderSearchResult, newItem: ProviderSearchResult): Boolean {
        return oldItem.provider.id == newItem.provider.id
    }

    override fun areContentsTheSame(oldItem: ProviderSearchResult, newItem: ProviderSearchResult): Boolean {
        return oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}

/** The map's cards: one provider a card, in the order of the results. */
class MapResultsListAdapter : ListAdapter<ProviderSearchResult, MapProviderViewHolder>(MAP_DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapProviderViewHolder =
        MapProviderViewHolder(ItemProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MapProviderViewHolder, position: Int) = holder.bind(getItem(position))
}
