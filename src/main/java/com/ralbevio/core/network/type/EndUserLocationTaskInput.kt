package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only flowID is required; each Optional defaults to Optional.Absent. Passing
 * userSelectedState raises a deprecation warning.
 */
@StabilityInferred(parameters = 0)
data class EndUserLocationTaskInput(
    val flowID: String,
    @Deprecated("")
    val userSelectedState: Optional<String> = Optional.Absent,
    val userState: Optional<USState?> = Optional.Absent,
    val detectedLocation: Optional<CoordinatesInput?> = Optional.Absent,
)
