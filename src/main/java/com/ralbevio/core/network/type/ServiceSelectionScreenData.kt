/*
 * Wraps one required IntakeAnswerInput; answer has no default and cannot be null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ServiceSelectionScreenData(
  val answer: IntakeAnswerInput,
)
