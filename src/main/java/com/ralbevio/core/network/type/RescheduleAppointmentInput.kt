package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only clientMutationId has a default, so the other three fields must be given.
 */
public data class RescheduleAppointmentInput(
  /**
   * Appointment to reschedule.
   */
  public val appointmentId: String,
  public val clientMutationId: s0<String?> = q0_2.a,
  /**
   * End time of this booked time slot.
   */
  public val scheduledEndAt: String,
  /**
   * Start time of this booked time slot.
   */
  public val scheduledStartAt: String,
)
