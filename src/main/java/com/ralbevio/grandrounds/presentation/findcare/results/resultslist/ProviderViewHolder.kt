/*
 * Binds one provider search result row: name, first specialty, address and distance of the first
 * location, a telehealth marker, a community chip, a tier chip and quality designation badges.
 * While binding, setUpQualityBadges and setUpUPP fill two builders, a designation rating and a
 * vendor. Both are passed to the listener on click and in a view event. View events fire at most
 * once per Item because flags stored on the Item are set first, so rebinding a recycled row does
 * not repeat them. The tiered flag, checked last, decides whether the tier chip is used and the
 * quality designation view is hidden.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.View
import androidx.core.view.isVisible
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ItemProviderBinding
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ProviderResultsUtils.getCopyResource
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ProviderResultsUtils.getIconResource
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.Item
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.MultipleViewHolder
import featureflags.FeatureFlagClient
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.data.model.providerSearch.PremiumDesignation
import com.ralbevio.grandrounds.data.model.providerSearch.Provider
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTerm
import java.math.BigDecimal
import java.math.RoundingMode
import views.setClickListener

class ProviderViewHolder(
    val binding: ItemProviderBinding,
    private val providerSearch: ProviderSearch?,
    private val communityModalsToDisplay: List<ProviderBadge>,
    private val listener: ProviderViewHolderListener,
    private val tiered: Boolean,
    private val ffClient: FeatureFlagClient
) : MultipleViewHolder(binding.root) {

    interface ProviderViewHolderListener {
        fun onProviderClick(provider: ProviderSearchResult, page: Int = 1, designationRating: String, designationVendor: String, listPosition: Int)
        fun onLgbtqPlusAffirmingChipClicked(provider: ProviderSearchResult, badgesShown: List<ProviderBadge>)
        fun emitProviderEvent(
            provider: ProviderSearchResult,
            page: Int = 1,
            designationRating: String,
            designationVendor: String,
        )
        fun emitCommunitiesEvent(
            provider: ProviderSearchResult,
            badgesShown: List<ProviderBadge>
        )
    }

    /**
     * Items of any other kind leave the row untouched.
     */
    override fun bind(item: Item, itemPosition: Int) {
        if (item is Item.Provider) bind(item)
    }

    private fun bind(item: Item.Provider) {
        val context = itemView.context

        val provider = item.providerSearchResult.provider
        // Only a type exactly equal to TYPE_PHYSICIAN gets the suffix format; any other type shows
        // the raw name.
        binding.name.text = if (provider.type == TYPE_PHYSICIAN) {
            context.getString(R.string.provider_list_physician_suffix, provider.name)
        } else {
            provider.name
        }

        // Only the first specialty is shown; the view is hidden when the list is empty or that
        // name is null or empty.
        val specialtiesString: String? = provider.specialties.firstOrNull()?.name
        binding.specialty.text = specialtiesString
        binding.specialty.isVisible = !specialtiesString.isNullOrEmpty()

        if (ffClient.isFeatureEnabled("lgbtq-flags-provider-match", false)) {
            // Needs a non-empty badge list, lgbtqAffirming true (null counts as false), and no
            // earlier emission for this item. The flag is set before the call, so this item never
            // emits again on rebind.
            if (communityModalsToDisplay.isNotEmpty() && provider.communities?.lgbtqAffirming.defaultIfNull(false) && !item.wasCommunityEventEmitted) {
                item.wasCommunityEventEmitted = true
                listener.emitCommunitiesEvent(item.providerSearchResult, communityModalsToDisplay)
            }

            // The chip is handled only when the badge list includes LGBTQ; its visibility then
            // follows lgbtqAffirming, with null treated as false.
            if (communityModalsToDisplay.contains(ProviderBadge.LGBTQ)) {
                val isVisible = provider.communities?.lgbtqAffirming.defaultIfNull(false)
                binding.lgbtqPlusAffirmingChip.isVisible = isVisible

                binding.lgbtqPlusAffirmingChip.setOnClickListener {
                    listener.onLgbtqPlusAffirmingChipClicked(item.providerSearchResult, communityModalsToDisplay)
                }
            }
        }

        // Shown when any location offers telehealth or virtual care, not just the first one.
        binding.telehealthOfferedGroup.isVisible = provider.locations.any { it.telehealthOffered || it.virtualCareOffered }

        // The first location in the list is treated as the best one, and both the address and the
        // distance come from it.
        val bestLocation = provider.locations.firstOrNull()
        val bestLocationDistance = provider.locations.firstOrNull()?.distance

        // Evaluates to null with no locations, which clears the text; address2 and its comma are
        // left out when it is null.
        binding.address.text = bestLocation?.let {
            buildString {
                append("${it.address1}, ")
                it.address2?.let { address2 -> append("$address2, ") }
                append("${it.city}, ")
                append("${it.state}, ")
                append(it.zip)
            }
        }

        bestLocationDistance?.let {
            // Building from the value's string form rounds its decimal digits upward to one place.
            // For example, 3.21 becomes 3.3 and selects the plural quantity 3, while 0.04 becomes
            // 0.1 and selects quantity 0.
            val distanceInMiles = BigDecimal(it.value.toString()).setScale(1, RoundingMode.UP).toDouble()
            binding.distance.text = context.resources.getQuantityString(
                R.plurals.provider_location_distance,
                distanceInMiles.toInt(),
                distanceInMiles.toString(),
                it.unit
            )
        }

        // The text is set only when a distance exists; otherwise the view is hidden.
        binding.distance.isVisible = bestLocationDistance != null

        // Filled in place by setUpQualityBadges; the click handler and the view event below read
        // their final contents.
        var designationRating = StringBuilder()
        var designationVendor = StringBuilder()
        setUpQualityBadges(provider, designationRating, designationVendor, bestLocation)

        // Results come in pages of ten
        val page = Math.floor(item.providerSearchResult.position / 10.0).toInt() + 1

        // Page example: positions 0 to 9 give page 1, and position 23 gives page 3.
        itemView.setClickListener {
            listener.onProviderClick(item.providerSearchResult, page, designationRating.toString(), designationVendor.toString(), item.providerSearchResult.position)
        }

        if (!item.providerEventEmitted) {
            item.providerEventEmitted = true
            listener.emitProviderEvent(item.providerSearchResult, page, designationRating.toString(), designationVendor.toString())
        }

        // Hides the chip for IN_NETWORK and OUT_OF_NETWORK, whose copy resource is the -1
        // sentinel, and for every level when tiered is false.
        val showTieredChip = tiered && provider.tierLevel.getCopyResource() != -1
        binding.tieredChip.isVisible = showTieredChip
        if (showTieredChip) {
            binding.tieredChip.text = context.getString(provider.tierLevel.getCopyResource())
            binding.tieredChip.setCompoundDrawablesWithIntrinsicBounds(provider.tierLevel.getIconResource(), 0, 0, 0)
        }

        // Runs after setUpQualityBadges, so in tiered mode the quality view stays hidden even if
        // setUpUPP showed it.
        if (tiered) {
            binding.qualityCare.isVisible = false
        }
    }

    /**
     * A null providerSearch turns off both displays. setUpUPP runs first and returns early
     * whenever the distinction display is on. The distinction block runs only when it is on. So
     * the vendor builder receives at most one of UHC_VENDOR or BCBS_VENDOR.
     */
    private fun setUpQualityBadges(
        provider: Provider,
        designationRating: StringBuilder,
        designationVendor: StringBuilder,
        bestLocation: Location?,
    ) {
        val displayProviderUPPTile = providerSearch?.displayUnitedPremium ?: false
        val displayBlueDistinction = providerSearch?.displayBlueDistinction ?: false

        setUpUPP(provider, designationRating, designationVendor, displayProviderUPPTile, displayBlueDistinction)

        // Without a first location, the distinction badges are hidden even if the search enables
        // them.
        if (displayBlueDistinction && bestLocation != null) {
            // A null blueDistinction makes all four checks false, so the wrapper is hidden.
            val hasDistinctionsRating = !bestLocation.blueDistinction?.centers.isNullOrEmpty()
            val hasDistinctionsPlusRating = !bestLocation.blueDistinction?.centersPlus.isNullOrEmpty()
            val hasTotalCareDistinction = bestLocation.blueDistinction?.totalCare.defaultIfNull(false)
            val hasTotalCarePlusDistinction = bestLocation.blueDistinction?.totalCarePlus.defaultIfNull(false)
            val isPremiumVisible = hasDistinctionsRating || hasDistinctionsPlusRating || hasTotalCareDistinction || hasTotalCarePlusDistinction

            binding.blueDistinctionWrapper.visibility = if (isPremiumVisible) View.VISIBLE else View.GONE

            // The vendor is appended once, whichever mix of the four ratings applies.
            if (isPremiumVisible) {
                designationVendor.append(BCBS_VENDOR)
            }

            // Ratings are appended in a fixed order with no separator. For example, centers plus
            // total care yields "distinction_centerstotal_care".
            binding.blueDistinctionCenter.visibility = if (hasDistinctionsRating) View.VISIBLE else View.GONE
            if (hasDistinctionsRating) {
                designationRating.append(DISTINCTION_CENTERS_RATING)
            }

            binding.blueDistinctionCenterPlus.visibility = if (hasDistinctionsPlusRating) View.VISIBLE else View.GONE
            if (hasDistinctionsPlusRating) {
                designationRating.append(DISTINCTION_CENTERS_PLUS_RATING)
            }

            binding.blueDistinctionTotalCare.visibility = if (hasTotalCareDistinction) View.VISIBLE else View.GONE
            if (hasTotalCareDistinction) {
                designationRating.append(TOTAL_CARE_RATING)
            }

            binding.blueDistinctionTotalCarePlus.visibility = if (hasTotalCarePlusDistinction) View.VISIBLE else View.GONE
            if (hasTotalCarePlusDistinction) {
                designationRating.append(TOTAL_CARE_PLUS_RATING)
            }
        } else {
            // Hiding the wrapper also hides the four inner badges, whatever their previous
            // visibility.
            binding.blueDistinctionWrapper.visibility = View.GONE
        }
    }

    private fun setUpUPP(
        provider: Provider,
        designationRating: StringBuilder,
        designationVendor: StringBuilder,
        displayProviderUPPTile: Boolean,
        displayBlueDistinction: Boolean,
    ) {
        // The quality view is shown only for a ProviderWithTerm, with its display flag on and the
        // distinction display off. In every other case it is hidden and nothing is appended.
        if (provider !is ProviderWithTerm || !displayProviderUPPTile || displayBlueDistinction) {
            binding.qualityCare.isVisible = false
            return
        }
        val uppData = provider.unitedPremium
        val premiumDesignation = uppData?.designationText
        // A missing designation falls back to BLANK, which is still passed to setDesignation
        // before the early return below.
        val premiumDesignationSource = uppData?.designationLevel.defaultIfNull(PremiumDesignation.BLANK)
        binding.qualityCare.setDesignation(premiumDesignation, premiumDesignationSource)

        if (premiumDesignationSource == PremiumDesignation.BLANK) return
        designationRating.append(premiumDesignationSource.rating)
        designationVendor.append(UHC_VENDOR)
    }

    /**
     * String values appended to the designation builders and passed to the listener, except
     * TYPE_PHYSICIAN, which is matched against the provider type.
     */
    companion object {
        const val TYPE_PHYSICIAN = "physician"
        const val UHC_VENDOR = "uhc"
        const val BCBS_VENDOR = "bcbs"
        const val DISTINCTION_CENTERS_RATING = "distinction_centers"
        const val DISTINCTION_CENTERS_PLUS_RATING = "distinction_centers_plus"
        const val TOTAL_CARE_RATING = "total_care"
        const val TOTAL_CARE_PLUS_RATING = "total_care_plus"
    }
}
