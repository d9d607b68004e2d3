package com.ralbevio.grandrounds.helpers

import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.solrador.android.util.StringUtils

const val IN_NETWORK_STATUS = "in_network"
const val OUT_OF_NETWORK_STATUS = "out_of_network"
const val NO_NETWORK_STATUS = "no_network_status"
const val UNKNOWN_NETWORK_STATUS = "unknown_network_status"

const val IN_NETWORK_LOCATION_STATUS = "inNetwork"
const val OUT_OF_NETWORK_LOCATION_STATUS = "outOfNetwork"

const val WIZARD_PRODUCT_SOURCE_TYPE = "wizard_product_selection"
const val AUTO_SUGGEST_SOURCE_TYPE = "autosuggest_select_provider"

/**
 * Returns a list of pairs of location IDs and their network status for a given insurance plan.
 *
 * @param locations List of locations to check network status for
 * @param selectedInsurancePlan the selected insurance plan to check the network status for
 * @return List of pairs of (locationId, networkStatus) where networkStatus is the location's
 *  status for the plan (e.g. [IN_NETWORK_LOCATION_STATUS] or [OUT_OF_NETWORK_LOCATION_STATUS]),
 *  or null if the plan is not found for this location. Empty if no plan is selected.
 */
fun getLocationNetworkStatusList(
    locations: List<Location>,
    selectedInsurancePlan: String
): List<Pair<String, String?>> {
    val result = mutableListOf<Pair<String, String?>>()
    // Returns before reading locations, so an empty plan id gives an empty result even when
    // locations is not empty.
    if (StringUtils.isEmpty(selectedInsurancePlan)) {
        return emptyList()  // No plan selected, return empty list
    }

    locations.forEach { location ->
        val networkStatus = location.insurancePlans
            ?.find { it.planId == selectedInsurancePlan }
            ?.networkStatus
        // There is one entry per location, in input order. A location with no insurancePlans or no
        // matching plan still appears, paired with null. If the plan id repeats, find takes the
        // first match.
        result.add(Pair(location.id, networkStatus))
    }

    return result
}

/**
 * Determines the overall network status for a list of locations based on their individual network statuses.
 *
 * @param networkStatusList List of pairs containing (locationId, networkStatus) for each location
 * @return
 * - [IN_NETWORK_STATUS]: if any single location is in network
 * - [OUT_OF_NETWORK_STATUS]: if no location is in network but at least one is out of network
 * - [NO_NETWORK_STATUS]: if the list is empty
 * - [UNKNOWN_NETWORK_STATUS]: if no location is either in or out of network
 *
 */

fun getOverAllLocationNetworkStatus(networkStatusList: List<Pair<String, String?>>): String {
    // This is checked before nulls are dropped, so a non-empty list of only null statuses gives
    // UNKNOWN rather than NO_NETWORK. For example, [("a", null)] gives UNKNOWN_NETWORK_STATUS.
    if (networkStatusList.isEmpty()) return NO_NETWORK_STATUS
    val networkStatus =
        networkStatusList
            .mapNotNull { it.second }.toSet()

    return when {
        // In-network wins regardless of order: [("a","outOfNetwork"),("b","inNetwork")] gives
        // IN_NETWORK_STATUS. Values other than the two location constants are ignored.
        networkStatus.contains(IN_NETWORK_LOCATION_STATUS) -> IN_NETWORK_STATUS
        networkStatus.contains(OUT_OF_NETWORK_LOCATION_STATUS) -> OUT_OF_NETWORK_STATUS
        else -> UNKNOWN_NETWORK_STATUS
    }
}

fun getSourceIdForProviderEvent(searchType: String): String? {
    // Any searchType other than "provider_lookup", including empty, counts as a wizard selection.
    // This must agree with getSourceTypeForProviderEvent.
    return if (searchType == "provider_lookup") {
        null
    } else {
        "wizard_product_selection_id"
    }
}

fun getSourceTypeForProviderEvent(searchType: String): String {
    return if (searchType == "provider_lookup") AUTO_SUGGEST_SOURCE_TYPE else WIZARD_PRODUCT_SOURCE_TYPE
}
