/*
 * Carries one required, non-null practitionerID string, with data-class equality and copy over it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class JoinAdHocShiftInput(
  val practitionerID: String,
)
