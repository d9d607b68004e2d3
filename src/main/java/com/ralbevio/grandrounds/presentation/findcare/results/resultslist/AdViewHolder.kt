/*
 * Binds an ad card in the results list and passes views and clicks to the listener. The view event
 * is sent once per item, because the flag is kept on the `Item` and survives when the holder is
 * rebound or recycled. A click sets the button to loading and hands the listener a callback that
 * allows taps again.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.View
import ads.AdUtils
import com.ralbevio.core.designsystem.component.Button
import model.ButtonStyle
import com.ralbevio.grandrounds.databinding.ItemAdBinding
import com.ralbevio.grandrounds.extensions.applyGlideImageWithDefault
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.Item
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.MultipleViewHolder
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderMatchAd

class AdViewHolder(
    val binding: ItemAdBinding,
    val listener: AdViewHolderListener,
) : MultipleViewHolder(binding.root) {

    interface AdViewHolderListener {
        fun onAdViewed(ad: ProviderMatchAd)
        fun onAdClick(ad: ProviderMatchAd, loadingFinished: (isSuccess: Boolean) -> Unit)
    }

    /**
     * Items of any other type are ignored.
     */
    override fun bind(item: Item, itemPosition: Int) {
        if (item is Item.Ad) {
            bind(item)
        }
    }

    private fun bind(item: Item.Ad) {
        val ad = item.ad

        binding.apply {
            additionalBenefits.text = ad.additionalBenefits
            body.text = ad.body
            image.applyGlideImageWithDefault(ad.imageUrl, com.ralbevio.grandrounds.R.drawable.ic_doctor_circle)

            content.apply {
                // Only expandable ads show the content text.
                val expandable = AdUtils.isExpandable(ad)
                visibility = if (expandable) View.VISIBLE else View.GONE
                text = ad.contentText
            }

            // Expandable ads get a secondary button labelled with their first link's label. Other
            // ads keep the label from the layout and get the primary style.
            if (AdUtils.isExpandable(ad)) {
                ad.adLinks?.firstOrNull()?.let {
                    learnMoreBtn.setText(it.label)
                }
                Button.updateConfig(learnMoreBtn, ButtonStyle.SECONDARY)
            } else {
                Button.updateConfig(learnMoreBtn, ButtonStyle.PRIMARY)
            }

            // Ignores taps while a previous click is still being handled
            var clickFinished = false
            // `clickFinished` is local to this bind, so each bind installs a new listener that
            // starts with the flag cleared.
            learnMoreBtn.setOnClickListener {
                if (!clickFinished) {
                    clickFinished = true
                    learnMoreBtn.loading = true
                    listener.onAdClick(ad) { isSuccess ->
                        learnMoreBtn.loading = !isSuccess
                        // The listener must call this callback to reset the flag, or later taps
                        // are ignored.
                        clickFinished = false
                    }
                }
            }
        }

        // Setting the flag before the call stops a rebind from sending the view event twice.
        if (!item.viewEventEmitted) {
            item.viewEventEmitted = true
            listener.onAdViewed(ad)
        }
    }
}
