/*
 * Input for a location screen. Latitude and longitude default to Absent and are omitted, but skip
 * has no default, so every caller must supply it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class LocationScreenData (
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent,
    val skip: Boolean
)
