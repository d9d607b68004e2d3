package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so FeatureFlag() builds with no arguments.
 */
@StabilityInferred(parameters = 0)
data class FeatureFlag(
  /**
   * The key to identify the feature
   */
  val key: s0<String?> = q0_2.a,
  /**
   * The value for the feature
   */
  val value: s0<Boolean?> = q0_2.a,
)
