/*
 * Immutable pair of latitude and longitude doubles with value-based equality.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class Coordinates(
  val latitude: Double,
  val longitude: Double
)
