package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both details default to q0_2, so either or neither may be given.
 */
data class SecondaryActionDetails(
  val reminderDetails: s0<SetReminderDetails?> = q0_2,
  val dismissDetails: s0<DismissDetails?> = q0_2,
)
