/*
 * Pairs a temperature reading and its location with an episode of care identifier.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EndTemperatureInput(
    val episodeOfCare: String,
    val location: TemperatureLocation,
    val temperature: Double,
)
