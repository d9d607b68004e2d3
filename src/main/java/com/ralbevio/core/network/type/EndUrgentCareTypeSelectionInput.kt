/*
 * Pairs a chosen urgent care type with the episode of care identifier.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EndUrgentCareTypeSelectionInput(
    val urgentCareType: UrgentCareType,
    val episodeOfCare: String,
)
