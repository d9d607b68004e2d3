/*
 * Carries three required string ids for creating a service delivery.
 */
package com.ralbevio.core.network.type

data class PrivateCreateServiceDeliveryInput(
  val healthcareServiceId: String,
  val accountId: String,
  val serviceRequestId: String,
)
