package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * value defaults to Optional.Absent, so this can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class RaceEthnicityInfoInputOption(
  val `value`: Optional<RaceEthnicityInfoInput?> = Optional.Absent,
)
