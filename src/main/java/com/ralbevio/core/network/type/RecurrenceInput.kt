/*
 * Groups four required fields with no defaults or Optional wrappers, so each must be supplied.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RecurrenceInput(
  val frequency: RecurrenceFrequency,
  val interval: Int,
  val recurrenceDetails: RecurrenceDetailsInput,
  val endCondition: EndConditionInput,
)
