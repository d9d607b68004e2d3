/*
 * Pairs a scheduled start and end, each typed as Any.
 */
package com.ralbevio.core.network.type

data class AppointmentSlotInput(
  val scheduledEndAt: Any,
  val scheduledStartAt: Any,
)
