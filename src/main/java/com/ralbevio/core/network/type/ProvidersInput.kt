package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * All three fields are optional and default to Optional.Absent when left out.
 */
@StabilityInferred(parameters = 0)
public data class ProvidersInput(
  public val npis: Optional<List<String>?> = Optional.Absent,
  public val searchCoordinates: Optional<CoordinateInput?> = Optional.Absent,
  public val uids: Optional<List<String>?> = Optional.Absent,
)
