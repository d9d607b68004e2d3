/*
 * Binds the promotion row, which carries no item data; a tap anywhere on the row goes to the
 * listener.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import com.ralbevio.grandrounds.databinding.ItemPromotionBinding

class PromotionViewHolder(binding: ItemPromotionBinding, val listener: PromotionViewHolderListener) :
    ResultsListAdapter.MultipleViewHolder(binding.root) {

    interface PromotionViewHolderListener {
        fun onPromotionViewClicked()
    }

    override fun bind(item: ResultsListAdapter.Item, itemPosition: Int) {
        // Rebinding a recycled row replaces the previous click listener.
        itemView.setOnClickListener {
            listener.onPromotionViewClicked()
        }
    }
}
