/*
 * Groups three required strings, body, title and pxServiceDeliveryID, none nullable or defaulted.
 */
package com.ralbevio.core.network.type

data class UpsertCareSupportNoteDraftInput(
  val body: String,
  val title: String,
  val pxServiceDeliveryID: String,
)
