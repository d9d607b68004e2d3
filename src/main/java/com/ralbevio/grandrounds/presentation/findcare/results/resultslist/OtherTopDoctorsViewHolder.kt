/*
 * Binds a header row in the results list to an OtherTopDoctors item: the row is marked as an
 * accessibility heading, the tooltip control shows only when the item asks for it and is untiered,
 * and a tap on it goes to the listener.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.View
import androidx.core.view.ViewCompat
import com.ralbevio.grandrounds.databinding.ItemOtherTopDoctorsBinding
import com.ralbevio.grandrounds.extensions.setAsHeading
import ui.ViewUtils

class OtherTopDoctorsViewHolder(
    val binding: ItemOtherTopDoctorsBinding,
    val listener: OtherTopDoctorsViewHolderListener
) : ResultsListAdapter.MultipleViewHolder(binding.root) {
    interface OtherTopDoctorsViewHolderListener {
        fun onOtherDoctorsTooltipClick()
    }

    override fun bind(item: ResultsListAdapter.Item, itemPosition: Int) {
        // Any other item type leaves the row as it was last bound.
        if (item is ResultsListAdapter.Item.OtherTopDoctors) {
            bind(item)
        }
    }

    private fun bind(item: ResultsListAdapter.Item.OtherTopDoctors) {
        binding.root.setAsHeading()
        ViewCompat.setScreenReaderFocusable(binding.root, true)
        with(binding) {
            rankingsOtherTopDoctors.visibility =
                if (item.shouldShowToolTip && !item.tiered) View.VISIBLE else View.GONE
            ViewUtils.setClickAction(rankingsOtherTopDoctors, { listener.onOtherDoctorsTooltipClick() })
            // item.copy is a string resource id, resolved here against the row's context.
            otherTopDoctors.text = itemView.context.getString(item.copy)
        }
    }
}
