package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so FeatureFlag() builds with no arguments.
 */
@StabilityInferred(parameters = 0)
data class FeatureFlag(
  /**
   * The key to identify the feature
   */
  val key: Optional<String?> = Optional.Absent,
  /**
   * The value for the feature
   */
  val value: Optional<Boolean?> = Optional.Absent,
)
