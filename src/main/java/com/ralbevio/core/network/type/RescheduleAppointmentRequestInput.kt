/*
 * Carries an appointment ID, an availability token and the member's state.
 */
package com.ralbevio.core.network.type

public data class RescheduleAppointmentRequestInput(
  public val appointmentID: String,
  public val availableAppointmentToken: String,
  public val memberState: USStates,
)
