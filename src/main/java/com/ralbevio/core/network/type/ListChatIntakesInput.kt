package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * serviceDeliveryID must always be given; intakeType falls back to q0_2.
 */
data class ListChatIntakesInput(
  val serviceDeliveryID: String,
  val intakeType: s0<IntakeFormInput?> = q0_2
)
