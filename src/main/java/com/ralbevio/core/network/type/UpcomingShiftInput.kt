/*
 * Input with a single required SearchRange, which has no default, unlike the Optional-based
 * inputs.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UpcomingShiftInput(
  val range: com.ralbevio.core.network.type.SearchRange
)
