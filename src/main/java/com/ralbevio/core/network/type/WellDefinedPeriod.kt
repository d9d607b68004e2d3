/*
 * Pairs a start and end value typed Any, accepting any non-null object.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class WellDefinedPeriod(
  val start: Any,
  val end: Any
)
