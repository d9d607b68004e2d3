/*
 * HTTP status codes for an appointment hold conflict and for reaching the maximum number of holds.
 */
package com.solrador.android.patient.model

object DodHttpError {
    val APPOINTMENT_HOLD_CONFLICT = 409
    val APPOINTMENT_MAX_HOLD_REACHED = 429
}
