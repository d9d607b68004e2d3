package com.ralbevio.grandrounds.data.model

/** The member whose account gets a reset-password email (ProfileVM passes the patient id). */
data class ResetPasswordEmail(
    val patientId: String? = null,
)
