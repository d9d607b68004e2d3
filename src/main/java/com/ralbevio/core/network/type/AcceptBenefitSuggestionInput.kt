/*
 * Input value wrapping one required suggestionID string; no field is optional.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class AcceptBenefitSuggestionInput(
  val suggestionID: String,
)
