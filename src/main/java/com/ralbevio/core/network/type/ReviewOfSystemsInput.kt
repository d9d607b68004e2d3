package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so a no-argument constructor call compiles.
 */
@StabilityInferred(parameters = 0)
public data class ReviewOfSystemsInput(
  public val symptoms: Optional<List<SymptomsInput?>?> = Optional.Absent,
  public val version: Optional<Int?> = Optional.Absent,
)
