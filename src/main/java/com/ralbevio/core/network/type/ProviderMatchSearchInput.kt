package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * jarvisPatientID and medicalTermUIDs have no default and must always be passed; the other eight
 * fields default to q0_2.a.
 */
data class ProviderMatchSearchInput(
    @Deprecated("")
    val jarvisUserID: s0<String?> = q0_2.a,
    val jarvisPatientID: String,
    val searchLocation: s0<CoordinateInput?> = q0_2.a,
    val excludeOutOfNetworkLocations: s0<Boolean?> = q0_2.a,
    val insurancePlanID: s0<Int?> = q0_2.a,
    val medicalTermUIDs: List<Any>,
    val planYearID: s0<Int?> = q0_2.a,
    val fhirPatientID: s0<String?> = q0_2.a,
    val sortBy: s0<ProviderSearchesSortEnum?> = q0_2.a,
    val skipInsurancePlanAddressFiltering: s0<Boolean?> = q0_2.a
)
