package com.ralbevio.core.network.type

/**
 * Geographic coordinate, expressed in lat/long
 */
data class CoordinateInput(
  val latitude: Any,
  val longitude: Any
)
