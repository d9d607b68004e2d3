package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan as InsurancePlan

/**
 * A null list gives false, but an empty list gives true, because all() holds vacuously.
 */
public fun List<InsurancePlan>?.areAllNetworkStatusUnmapped(): Boolean {
    return this?.all {
        ProviderNetworkStatus.getProviderNetworkStatus(it.networkStatus).isUnmapped
    } == true
}
