/*
 * Arguments for searching providers by name: the query string and provider types are required,
 * while every other filter is Optional and defaults to Absent, so unset filters stay distinct from
 * given ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProviderNameSearchInput (
    val queryString: String,
    val providerTypes: List<ProviderTypeEnum>,
    val searchLocation: Optional<CoordinateInput> = Optional.Absent,
    val excludeOutOfNetworkLocations: Optional<Boolean> = Optional.Absent,
    @Deprecated("Deprecated field")
    val jarvisUserID: Optional<String> = Optional.Absent,
    val insurancePlanID: Optional<String> = Optional.Absent,
    val fhirPatientID: Optional<String> = Optional.Absent,
    val limit: Optional<Int> = Optional.Absent,
    val searchRadius: Optional<Double> = Optional.Absent
)
