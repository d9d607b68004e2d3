/*
 * Pairs a flow execution identifier with symptom strings for one request.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class EndSymptomsListStepInput(
  val flowExecution: String,
  val symptoms: List<String>
)
