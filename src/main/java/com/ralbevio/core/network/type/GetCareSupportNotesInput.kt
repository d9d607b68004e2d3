/*
 * Same single required pxServiceDeliveryID as the note-draft input, but kept as a separate type.
 */
package com.ralbevio.core.network.type

data class GetCareSupportNotesInput(
  val pxServiceDeliveryID: String,
)
