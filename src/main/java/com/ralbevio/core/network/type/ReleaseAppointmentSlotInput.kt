/*
 * Carries one required hold identifier, with value equality from the data class.
 */
package com.ralbevio.core.network.type

data class ReleaseAppointmentSlotInput(
    val appointmentHoldId: String
)
