/*
 * Maps provider network status strings to display resources. Each constant pairs a raw value with
 * an icon, three copy string ids and a banner drawable. Any of these not given falls back to the
 * out-of-network red cross, copy and red banner. getProviderNetworkStatus finds a constant by its
 * raw value and falls back to UNMAPPED. The three tiered getters return extra copy only for
 * out-of-network and tier statuses, and null for every other status.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.R
import com.solrador.android.patient.R as PatientR

/**
 * Drawables mostly come from R, while strings and the tier-one checkmark come from PatientR. The
 * defaults describe an out-of-network provider.
 */
enum class ProviderNetworkStatus(
    val rawValue: String,
    val icon: Int = R.drawable.ic_red_cross,
    val statusForPlanCopy: Int = PatientR.string.provider_details_out_of_network_for_plan,
    val statusCopy: Int = PatientR.string.provider_details_out_of_network,
    val networkStatusCopy: Int = PatientR.string.provider_details_out_of_network,
    val bannerColor: Int = R.drawable.bg_rounded_red
) {
    IN_NETWORK(
        rawValue = "inNetwork",
        icon = R.drawable.in_network_icon,
        statusForPlanCopy = PatientR.string.provider_details_in_network_for_plan,
        statusCopy = PatientR.string.provider_details_in_network,
        networkStatusCopy = PatientR.string.provider_details_in_network,
        bannerColor = R.drawable.bg_rounded_gray
    ),
    /**
     * Shares the in-network-at-some-locations icon with SOME_PROVIDERS_OUT_OF_NETWORK, but its
     * copy differs.
     */
    IN_NETWORK_AT_SOME_LOCATIONS(
        rawValue = "inNetworkSomeLocations",
        icon = R.drawable.in_network_some_locations,
        statusForPlanCopy = PatientR.string.provider_details_in_network_some_locations_for_plan,
        statusCopy = PatientR.string.provider_details_in_network_at_some_locations,
        networkStatusCopy = PatientR.string.provider_details_in_network_at_some_locations,
        bannerColor = R.drawable.bg_rounded_gray
    ),
    SOME_PROVIDERS_OUT_OF_NETWORK(
        rawValue = "someProvidersOutOfNetwork",
        icon = R.drawable.in_network_some_locations,
        statusForPlanCopy = PatientR.string.provider_details_some_provider_out_of_network,
        statusCopy = PatientR.string.provider_details_some_provider_out_of_network,
        networkStatusCopy = PatientR.string.provider_details_some_provider_out_of_network_for_plan,
        bannerColor = R.drawable.bg_rounded_gray
    ),
    MAYBE_OUT_OF_NETWORK(
        rawValue = "mayBeOutOfNetwork",
        icon = R.drawable.ic_info_circle,
        statusForPlanCopy = PatientR.string.provider_details_maybe_out_of_network,
        statusCopy = PatientR.string.provider_details_maybe_out_of_network,
        networkStatusCopy = PatientR.string.provider_details_may_be_out_of_network_for_plan,
        bannerColor = R.drawable.bg_rounded_gray
    ),
    /**
     * The named arguments are in a different order here, but the names alone decide which field
     * each string goes to.
     */
    NO_PROVIDER_LOCATION_INFORMATION(
        rawValue = "noProviderLocationInformation",
        icon = R.drawable.ic_info_circle,
        statusForPlanCopy = PatientR.string.provider_details_may_be_out_of_network_for_plan,
        networkStatusCopy = PatientR.string.provider_details_may_be_out_of_network_for_plan,
        statusCopy = PatientR.string.provider_details_maybe_out_of_network,
        bannerColor = R.drawable.bg_rounded_gray
    ),
    /**
     * OUT_OF_NETWORK, UNMAPPED and INSURANCE_PLAN_NOT_LISTED pass only a raw value, so all three
     * show the same default red-cross icon, copy and banner.
     */
    OUT_OF_NETWORK("outOfNetwork"),
    /**
     * Tier raw values use underscores ("tier_1") while the other values use camel case. Lookup is
     * an exact string match, so the incoming value must use exactly this form.
     */
    TIER_ONE(
        rawValue = "tier_1",
        icon = PatientR.drawable.ic_success_checkmark_16dp,
        statusForPlanCopy = PatientR.string.provider_details_tier_one,
        statusCopy = PatientR.string.provider_details_tier_one,
        networkStatusCopy = PatientR.string.provider_details_tier_one,
        bannerColor = R.drawable.bg_rounded_gray
    ),
    TIER_TWO(
        rawValue = "tier_2",
        icon = R.drawable.in_network_icon,
        statusForPlanCopy = PatientR.string.provider_details_tier_two,
        statusCopy = PatientR.string.provider_details_tier_two,
        networkStatusCopy = PatientR.string.provider_details_tier_two,
        bannerColor = R.drawable.bg_info_warning_banner
    ),
    IN_TIER_ONE_SOME_LOCATIONS(
        rawValue = "tier1SomeLocations",
        icon = PatientR.drawable.ic_success_checkmark_16dp,
        statusForPlanCopy = PatientR.string.provider_details_in_tier_one_at_some_locations,
        statusCopy = PatientR.string.provider_details_in_tier_one_at_some_locations,
        networkStatusCopy = PatientR.string.provider_details_in_tier_one_at_some_locations,
        bannerColor = R.drawable.bg_rounded_gray
    ),
    IN_TIER_TWO_SOME_LOCATIONS(
        rawValue = "tier2SomeLocations",
        icon = R.drawable.in_network_icon,
        statusForPlanCopy = PatientR.string.provider_details_in_tier_two_at_some_locations,
        statusCopy = PatientR.string.provider_details_in_tier_two_at_some_locations,
        networkStatusCopy = PatientR.string.provider_details_in_tier_two_at_some_locations,
        bannerColor = R.drawable.bg_info_warning_banner
    ),
    UNMAPPED("unmapped"),
    INSURANCE_PLAN_NOT_LISTED("insurance_plan_not_listed");

    /**
     * True for every constant except UNMAPPED, including INSURANCE_PLAN_NOT_LISTED. A status
     * string that matches no constant becomes UNMAPPED and so is not mapped.
     */
    val isMapped: Boolean
        get() = !isUnmapped

    val isUnmapped: Boolean
        get() = this == UNMAPPED

    /**
     * All three tiered getters group the statuses the same way: OUT_OF_NETWORK alone, tier one
     * with its some-locations variant, and tier two with its some-locations variant. Any other
     * status returns null, which callers must handle.
     */
    fun getTieredNetworkStatusDescription(): Int? = when (this) {
        OUT_OF_NETWORK -> PatientR.string.provider_details_out_of_network_savings
        TIER_ONE, IN_TIER_ONE_SOME_LOCATIONS -> PatientR.string.provider_details_tier_one_savings
        TIER_TWO, IN_TIER_TWO_SOME_LOCATIONS -> PatientR.string.provider_details_tier_two_savings
        else -> null
    }

    fun getTieredNetworksBody(): Int? = when (this) {
        OUT_OF_NETWORK -> PatientR.string.provider_details_out_of_network_body
        TIER_ONE, IN_TIER_ONE_SOME_LOCATIONS -> PatientR.string.provider_details_tier_one_body
        TIER_TWO, IN_TIER_TWO_SOME_LOCATIONS -> PatientR.string.provider_details_tier_two_body
        else -> null
    }

    fun getTieredNetworksCTACopy(): Int? = when (this) {
        OUT_OF_NETWORK -> PatientR.string.provider_details_search_for_in_network
        TIER_ONE, IN_TIER_ONE_SOME_LOCATIONS -> PatientR.string.provider_details_learn_more_about_tier
        TIER_TWO, IN_TIER_TWO_SOME_LOCATIONS -> PatientR.string.provider_details_search_for_tier_one
        else -> null
    }

    companion object {
        /**
         * Matches case-sensitively and returns the first constant in declaration order. Null or
         * unknown input, such as "InNetwork", gives UNMAPPED.
         */
        fun getProviderNetworkStatus(status: String?): ProviderNetworkStatus =
            entries.firstOrNull { it.rawValue == status } ?: UNMAPPED
    }
}
