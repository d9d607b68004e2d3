/*
 * Immutable input that pairs a call id with its CareDeliveryProviderType; equality compares both
 * fields.
 */
package com.ralbevio.core.network.type

public data class CallInformationInput(
  public val callId: String,
  public val callType: CareDeliveryProviderType,
)
