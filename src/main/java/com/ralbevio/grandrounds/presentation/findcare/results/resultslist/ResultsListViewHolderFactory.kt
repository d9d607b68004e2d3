/*
 * Maps each row type to its concrete view holder. For the types built from a layout, it wraps the
 * view in the generated view binding class for the layout that the enum pairs with that type. The
 * holders receive different inputs: only ProviderViewHolder gets the badge list, the tiered flag
 * and the flag client, and BestMatchesViewHolder also gets providerSearch. FeedbackViewHolder
 * takes the raw view with no binding and no listener. Every other holder gets the shared listener.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.View
import com.ralbevio.grandrounds.databinding.ItemAdBinding
import com.ralbevio.grandrounds.databinding.ItemOtherTopDoctorsBinding
import com.ralbevio.grandrounds.databinding.ItemPromotionBinding
import com.ralbevio.grandrounds.databinding.ItemProviderBinding
import com.ralbevio.grandrounds.databinding.ItemProviderNotFoundBinding
import com.ralbevio.grandrounds.databinding.ItemYourBestMatchesBinding
import com.ralbevio.grandrounds.databinding.ViewMoreItemBinding
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.ResultsListAdapterItemType
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import featureflags.FeatureFlagClient

class ResultsListViewHolderFactory {
    fun getViewHolder(
        view: View,
        viewType: ResultsListAdapterItemType,
        listener: ResultsListAdapter.ResultsListListener,
        providerSearch: ProviderSearch?,
        communityModalsToDisplay: List<ProviderBadge>,
        tiered: Boolean,
        ffClient: FeatureFlagClient,
    ): ResultsListAdapter.MultipleViewHolder {
        // Because this when is used as an expression over the enum and has no else branch, a new
        // ResultsListAdapterItemType entry will not compile until a branch is added here.
        return when (viewType) {
            ResultsListAdapterItemType.VIEW_TYPE_BEST_MATCHES_LABEL -> {
                BestMatchesViewHolder(
                    ItemYourBestMatchesBinding.bind(view),
                    listener,
                    providerSearch,
                )
            }
            ResultsListAdapterItemType.VIEW_TYPE_PROVIDER -> {
                // This is the only holder that receives the tiered flag, the badge list and the
                // flag client.
                ProviderViewHolder(
                    ItemProviderBinding.bind(view),
                    providerSearch,
                    communityModalsToDisplay,
                    listener,
                    tiered,
                    ffClient,
                )
            }
            ResultsListAdapterItemType.VIEW_TYPE_AD -> {
                AdViewHolder(
                    ItemAdBinding.bind(view),
                    listener
                )
            }
            ResultsListAdapterItemType.VIEW_TYPE_OTHER_TOP_DOCTORS -> {
                OtherTopDoctorsViewHolder(
                    ItemOtherTopDoctorsBinding.bind(view),
                    listener
                )
            }
            ResultsListAdapterItemType.VIEW_TYPE_PROMOTION -> {
                PromotionViewHolder(
                    ItemPromotionBinding.bind(view),
                    listener
                )
            }
            ResultsListAdapterItemType.VIEW_TYPE_FEEDBACK -> {
                // The view here is the FeedbackView the adapter built in code, so there is no
                // binding class to apply.
                FeedbackViewHolder(view)
            }
            ResultsListAdapterItemType.VIEW_TYPE_VIEW_MORE -> {
                ViewMoreViewHolder(
                    ViewMoreItemBinding.bind(view),
                    listener
                )
            }
            ResultsListAdapterItemType.VIEW_TYPE_PROVIDER_NAME_SEARCH_CARD -> {
                ProviderNotFoundViewHolder(
                    ItemProviderNotFoundBinding.bind(view),
                    listener
                )
            }
        }
    }
}
