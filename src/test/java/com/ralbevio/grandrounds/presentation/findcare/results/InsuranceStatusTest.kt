package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan
import org.junit.Assert.assertEquals
import org.junit.Test

/** A location's network status is unknown only when none of its plans' statuses is one the app knows. */
class InsuranceStatusTest {
    @Test
    fun unmappedOnlyWhenNoPlanHasAKnownStatus() {
        val unknown = LocationInsurancePlan("p1", "somethingNew")
        assertEquals(true, listOf(unknown, LocationInsurancePlan("p2", null)).areAllNetworkStatusUnmapped())
        assertEquals(false, listOf(unknown, LocationInsurancePlan("p3", "outOfNetwork")).areAllNetworkStatusUnmapped())
        assertEquals(false, (null as List<LocationInsurancePlan>?).areAllNetworkStatusUnmapped())
    }
}
