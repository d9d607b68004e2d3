package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The last two fields default to q0_2, so callers may omit them.
 */
data class HoldAppointmentSlotInput(
  val appointmentStartTime: Any,
  val patientUserId: String,
  val providerId: String,
  val virtualProviderType: s0<VirtualProviderType?> = q0_2,
  val custodialMemberUuid: s0<String> = q0_2
)
