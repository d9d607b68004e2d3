package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * A no-argument PrewarmInput() is valid and leaves coordinates at Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class PrewarmInput(
  val coordinates: Optional<CoordinateInput?> = Optional.Absent,
)
