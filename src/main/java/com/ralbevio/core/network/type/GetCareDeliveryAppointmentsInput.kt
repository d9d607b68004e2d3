package com.ralbevio.core.network.type

import optional.AbsentOptional
import optional.OptionalInput

/**
 * The only field defaults to AbsentOptional, so a no-argument instance is valid.
 */
data class GetCareDeliveryAppointmentsInput(
  val appointmentId: OptionalInput<String> = AbsentOptional,
)
