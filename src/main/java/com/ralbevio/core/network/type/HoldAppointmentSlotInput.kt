package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * The last two fields default to Optional.Absent, so callers may omit them.
 */
data class HoldAppointmentSlotInput(
  val appointmentStartTime: Any,
  val patientUserId: String,
  val providerId: String,
  val virtualProviderType: Optional<VirtualProviderType?> = Optional.Absent,
  val custodialMemberUuid: Optional<String> = Optional.Absent
)
