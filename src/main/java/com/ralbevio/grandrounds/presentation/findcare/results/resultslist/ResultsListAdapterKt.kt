/*
 * Diff rules for ResultsListAdapter: rows that carry a rank are matched by rank, and rows without
 * one are matched by row type. Content counts as the same when both the rank and the provider id
 * match.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import androidx.recyclerview.widget.DiffUtil
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.Item

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
    fun getProviderId(item: Item): String? {
        return (item as? Item.Provider)?.providerSearchResult?.provider?.id
    }

    fun getRank(item: Item): Int? {
        return (item as? Item.Provider)?.providerSearchResult?.rank
    }

    // For example, ranks 3 and 3 match even if the provider changed, and rank 3 against a label
    // row with no rank does not match. Two rows without a rank, such as two ViewMore entries,
    // match by type alone.
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return if (getRank(oldItem) == null && getRank(newItem) == null) {
            oldItem.viewType == newItem.viewType
        } else {
            getRank(oldItem) == getRank(newItem)
        }
    }

    // For non-provider rows, rank and id are both null on each side, so these rows count as
    // unchanged whatever their other fields hold.
    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return getRank(oldItem) == getRank(newItem) && getProviderId(oldItem) == getProviderId(
            newItem
        )
    }
}
