package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only providerType is required; every other field defaults to q0_2.a unless set.
 */
data class CareDeliverySegmentsPricingInput(
  val providerType: Int,
  val serviceDate: s0<Any?> = q0_2.a,
  val isAppointment: s0<Boolean?> = q0_2.a,
  val latitude: s0<Double?> = q0_2.a,
  val longitude: s0<Double?> = q0_2.a,
  val custodialUuid: s0<Any?> = q0_2.a,
  val memberUuid: s0<Any?> = q0_2.a,
  val kioskMode: s0<Boolean?> = q0_2.a,
  val visitReasonId: s0<Int?> = q0_2.a,
  val identifier: s0<CareDeliverySegmentIdentifier?> = q0_2.a,
)
