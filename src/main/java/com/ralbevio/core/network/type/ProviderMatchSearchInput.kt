package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * jarvisPatientID and medicalTermUIDs have no default and must always be passed; the other eight
 * fields default to Optional.Absent.
 */
data class ProviderMatchSearchInput(
    @Deprecated("")
    val jarvisUserID: Optional<String?> = Optional.Absent,
    val jarvisPatientID: String,
    val searchLocation: Optional<CoordinateInput?> = Optional.Absent,
    val excludeOutOfNetworkLocations: Optional<Boolean?> = Optional.Absent,
    val insurancePlanID: Optional<Int?> = Optional.Absent,
    val medicalTermUIDs: List<Any>,
    val planYearID: Optional<Int?> = Optional.Absent,
    val fhirPatientID: Optional<String?> = Optional.Absent,
    val sortBy: Optional<ProviderSearchesSortEnum?> = Optional.Absent,
    val skipInsurancePlanAddressFiltering: Optional<Boolean?> = Optional.Absent
)
