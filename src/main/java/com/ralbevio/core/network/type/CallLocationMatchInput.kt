/*
 * Data input that bundles a call id, an integer call type and the member state.
 */
package com.ralbevio.core.network.type

public data class CallLocationMatchInput(
  public val callId: String,
  public val callType: Int,
  public val memberState: String,
)
