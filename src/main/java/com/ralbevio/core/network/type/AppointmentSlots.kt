package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only type must be supplied; the other three fields default to Optional.Absent.
 */
data class AppointmentSlots(
  val currentState: Optional<String?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val providers: Optional<List<String>?> = Optional.Absent,
  val type: AppointmentSlotTypeEnum,
)
