package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only flowID is required; each OptionalInput defaults to AbsentOptional. Passing
 * userSelectedState raises a deprecation warning.
 */
@StabilityInferred(parameters = 0)
data class EndUserLocationTaskInput(
    val flowID: String,
    @Deprecated("")
    val userSelectedState: OptionalInput<String> = AbsentOptional,
    val userState: OptionalInput<USState?> = AbsentOptional,
    val detectedLocation: OptionalInput<CoordinatesInput?> = AbsentOptional,
)
