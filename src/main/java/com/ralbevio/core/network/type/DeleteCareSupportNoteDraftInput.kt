/*
 * Input with a single required String field, which is always sent.
 */
package com.ralbevio.core.network.type

public data class DeleteCareSupportNoteDraftInput(
  public val pxServiceDeliveryID: String
)
