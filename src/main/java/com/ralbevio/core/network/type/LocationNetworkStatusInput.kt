/*
 * Input for a location network status request. Every field defaults to Optional.Absent and is left
 * out of the request unless wrapped in Optional.Present.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class LocationNetworkStatusInput (
    val patientPostalCode: Optional<String?> = Optional.Absent,
    val patientRegion: Optional<String?> = Optional.Absent,
    val planYearContext: Optional<PlanYearContextEnum?> = Optional.Absent
)
