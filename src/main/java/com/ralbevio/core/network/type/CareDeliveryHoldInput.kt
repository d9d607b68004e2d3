package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * providerId and location default to q0_2; the other four are required.
 */
data class CareDeliveryHoldInput(
  val appointmentLength: Int,
  val appointmentTime: Any,
  val providerId: s0<String?> = q0_2,
  val providerType: CareDeliveryProviderType,
  val memberId: String,
  val location: s0<CareDeliveryHoldLocation?> = q0_2,
)
