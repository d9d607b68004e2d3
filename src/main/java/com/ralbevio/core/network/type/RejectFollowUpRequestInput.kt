/*
 * Follow-up rejection input made up of the request id, the provider type and a reason string.
 */
package com.ralbevio.core.network.type

data class RejectFollowUpRequestInput(
  val id: String,
  val providerType: CareDeliveryProviderType,
  val reason: String
)
