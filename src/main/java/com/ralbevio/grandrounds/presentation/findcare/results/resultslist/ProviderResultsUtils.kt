/*
 * Maps each TierLevel to a string resource for chip text and a drawable resource for its icon.
 * IN_NETWORK and OUT_OF_NETWORK return DEFAULT_TIER_LEVEL_RESOURCE from both functions, so callers
 * must test for it before using the result. ProviderViewHolder tests only the copy result and then
 * also uses the icon, which holds because both functions return the sentinel for the same levels.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.model.providerSearch.TierLevel

object ProviderResultsUtils {

    /**
     * Each when is an expression with no else branch, so adding a TierLevel constant fails
     * compilation until it is mapped here.
     */
    fun TierLevel.getCopyResource(): Int {
        return when (this) {
            TierLevel.TIER_ONE             -> R.string.provider_details_tier_one
            TierLevel.TIER_TWO             -> R.string.provider_details_tier_two
            TierLevel.IN_TIER_ONE_NEARBY   -> R.string.provider_details_in_tier_one_at_some_locations
            TierLevel.IN_TIER_TWO_NEARBY   -> R.string.provider_details_in_tier_two_at_some_locations
            TierLevel.IN_NETWORK           -> DEFAULT_TIER_LEVEL_RESOURCE
            TierLevel.OUT_OF_NETWORK       -> DEFAULT_TIER_LEVEL_RESOURCE
        }
    }

    fun TierLevel.getIconResource(): Int {
        return when (this) {
            TierLevel.TIER_ONE             -> R.drawable.ic_success_checkmark_16dp
            TierLevel.TIER_TWO             -> com.ralbevio.grandrounds.R.drawable.in_network_icon
            TierLevel.IN_TIER_ONE_NEARBY   -> R.drawable.ic_success_checkmark_16dp
            TierLevel.IN_TIER_TWO_NEARBY   -> com.ralbevio.grandrounds.R.drawable.in_network_icon
            TierLevel.IN_NETWORK           -> DEFAULT_TIER_LEVEL_RESOURCE
            TierLevel.OUT_OF_NETWORK       -> DEFAULT_TIER_LEVEL_RESOURCE
        }
    }

    /**
     * ProviderViewHolder compares against the literal -1, so changing this value also means
     * changing that check.
     */
    const val DEFAULT_TIER_LEVEL_RESOURCE = -1
}
