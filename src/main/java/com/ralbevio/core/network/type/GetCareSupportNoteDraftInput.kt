/*
 * Wraps one required, non-null pxServiceDeliveryID with no default, so callers must always supply
 * it.
 */
package com.ralbevio.core.network.type

data class GetCareSupportNoteDraftInput(
  val pxServiceDeliveryID: String,
)
