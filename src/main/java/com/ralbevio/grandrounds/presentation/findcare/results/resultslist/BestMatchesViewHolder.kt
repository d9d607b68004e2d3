/*
 * Binds the heading row above the best-match results and its tooltip link. The link text and the
 * tooltip request both depend on whether the item is tiered. The insurance plan comes from the
 * `ProviderSearch` that was passed in when the holder was built.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.View
import androidx.core.view.ViewCompat
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ItemYourBestMatchesBinding
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.Item
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.MultipleViewHolder
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import views.setClickListener

class BestMatchesViewHolder(
    val binding: ItemYourBestMatchesBinding,
    val listener: BestMatchesViewHolderListener,
    val providerSearch: ProviderSearch?,
) : MultipleViewHolder(binding.root) {

    interface BestMatchesViewHolderListener {
        fun onBestMatchTooltipClick(tiered: Boolean, selectedInsurancePlan: InsurancePlan?)
    }

    override fun bind(item: Item, itemPosition: Int) {
        if (item is Item.BestMatchesLabel) {
            bind(item)
        }
    }

    private fun bind(item: Item.BestMatchesLabel) {
        val context = itemView.context

        // Both the extension and `ViewCompat` mark the row as an accessibility heading.
        binding.root.setAsHeading()
        ViewCompat.setAccessibilityHeading(binding.root, true)
        // The link is hidden when `shouldShowToolTip` is false, but its click listener is still
        // set.
        binding.rankingsBestMatches.visibility =
            if (item.shouldShowToolTip) View.VISIBLE else View.GONE
        binding.rankingsBestMatches.setClickListener {
            // A null `providerSearch` passes a null plan to the listener.
            listener.onBestMatchTooltipClick(item.tiered, providerSearch?.selectedInsurancePlan)
        }
        binding.rankingsBestMatches.text = if (item.tiered) {
            context.getString(R.string.learn_about_insurance_tiers)
        } else {
            context.getString(R.string.learn_about_how_app_ranks_doctors)
        }
    }
}
