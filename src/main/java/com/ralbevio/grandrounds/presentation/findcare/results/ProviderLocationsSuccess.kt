/*
 * Holds a provider's locations with plan-year names, network status, the matched plan and display
 * flags as one immutable value.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan

/**
 * The matched plan and both plan-year names may be null; as a data class it compares by value, so
 * changes are made through copy.
 */
data class ProviderLocationsSuccess(
    val locations: List<Location>,
    val shouldShowNextPlanYear: Boolean,
    val currentPlanYearName: String?,
    val nextPlanYearName: String?,
    val hasTieredNetworks: Boolean,
    val matchingPlan: LocationInsurancePlan?,
    val providerNetworkStatus: ProviderNetworkStatus,
    val requirePCPReferral: Boolean,
    val lgbtqPlusBadgeEnabled: Boolean,
    val presentingInsuranceDialog: Boolean,
)
