/*
 * Holds a latitude and longitude pair, which CareDeliveryHoldInput carries as its optional
 * location.
 */
package com.ralbevio.core.network.type

data class CareDeliveryHoldLocation(
  val latitude: Double,
  val longitude: Double,
)
