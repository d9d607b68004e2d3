/*
 * Input for finding a provider by NPI; patient and plan IDs default to Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProviderNpiSearchInput (
    val npi: String,
    val fhirPatientID: Optional<String> = Optional.Absent,
    val insurancePlanID: Optional<String> = Optional.Absent
)
