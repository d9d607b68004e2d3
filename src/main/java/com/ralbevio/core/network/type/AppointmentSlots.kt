package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only type must be supplied; the other three fields default to q0_2.
 */
data class AppointmentSlots(
  val currentState: s0<String?> = q0_2,
  val offset: s0<Int?> = q0_2,
  val providers: s0<List<String>?> = q0_2,
  val type: AppointmentSlotTypeEnum,
)
