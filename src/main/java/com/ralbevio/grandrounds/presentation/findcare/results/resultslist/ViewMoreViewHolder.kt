/*
 * Results-list row whose bind ignores the item and position and only routes clicks on the
 * view-more text to the listener's onViewMoreClicked.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import com.ralbevio.grandrounds.databinding.ViewMoreItemBinding

class ViewMoreViewHolder(
    val binding: ViewMoreItemBinding,
    val listener: ViewMoreViewHolderListener
) : ResultsListAdapter.MultipleViewHolder(binding.root) {

    override fun bind(item: ResultsListAdapter.Item, itemPosition: Int) {
        binding.viewMoreText.setOnClickListener { listener.onViewMoreClicked() }
    }

    interface ViewMoreViewHolderListener {
        fun onViewMoreClicked()
    }
}
