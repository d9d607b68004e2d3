package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * taskID and serviceDeliveryID have no default and must be passed.
 */
data class StartCallFlowInput(
  val taskID: String,
  val serviceDeliveryID: String,
  val detectedState: s0<USState?> = q0_2.a,
  val accountId: s0<String?> = q0_2.a,
)
