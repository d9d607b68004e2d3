package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both details default to Optional.Absent, so either or neither may be given.
 */
data class SecondaryActionDetails(
  val reminderDetails: Optional<SetReminderDetails?> = Optional.Absent,
  val dismissDetails: Optional<DismissDetails?> = Optional.Absent,
)
