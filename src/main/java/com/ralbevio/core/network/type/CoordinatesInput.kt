/*
 * Latitude and longitude doubles, a type distinct from Coordinates despite identical fields.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CoordinatesInput(
  val latitude: Double,
  val longitude: Double
)
