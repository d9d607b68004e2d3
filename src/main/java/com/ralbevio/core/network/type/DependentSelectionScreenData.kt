/*
 * Wraps a single required IntakeAnswerInput as an immutable value object.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DependentSelectionScreenData(
  val answer: IntakeAnswerInput
)
