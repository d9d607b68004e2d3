package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only type must be supplied; the other three fields default to q0_2.
 */
data class AppointmentSlots(
  val currentState: s0<AppointmentSlotsCurrentState?> = q0_2,
  val offset: s0<AppointmentSlotsOffset?> = q0_2,
  val providers: s0<List<s0<AppointmentSlotsProvider>>?> = q0_2,
  val type: AppointmentSlotTypeEnum,
)
