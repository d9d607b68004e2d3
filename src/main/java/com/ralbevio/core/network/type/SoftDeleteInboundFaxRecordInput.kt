/*
 * Holds one required, non-null faxId string as an input value.
 */
package com.ralbevio.core.network.type

public data class SoftDeleteInboundFaxRecordInput(
  public val faxId: String,
)
