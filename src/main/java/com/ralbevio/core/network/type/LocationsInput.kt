/*
 * Filter input for a locations query. Every field defaults to Optional.Absent, so a caller sets
 * only the criteria it needs and the rest stay out of the request.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) is not the same as Absent. It sends an explicit null for that field,
 * which the nullable type parameters here allow.
 */
@StabilityInferred(parameters = 0)
data class LocationsInput (
    val coordinates: Optional<CoordinateInput?> = Optional.Absent,
    val customerId: Optional<Int?> = Optional.Absent,
    val excludeOutOfNetworkLocations: Optional<Boolean?> = Optional.Absent,
    val insurancePlanId: Optional<Int?> = Optional.Absent,
    val patientPostalCode: Optional<String?> = Optional.Absent,
    val patientRegion: Optional<String?> = Optional.Absent,
    val providerUid: Optional<String?> = Optional.Absent,
    val slug: Optional<String?> = Optional.Absent
)
