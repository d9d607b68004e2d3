package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only clientMutationId has a default, so the other three fields must be given.
 */
public data class RescheduleAppointmentInput(
  /**
   * Appointment to reschedule.
   */
  public val appointmentId: String,
  public val clientMutationId: Optional<String?> = Optional.Absent,
  /**
   * End time of this booked time slot.
   */
  public val scheduledEndAt: String,
  /**
   * Start time of this booked time slot.
   */
  public val scheduledStartAt: String,
)
