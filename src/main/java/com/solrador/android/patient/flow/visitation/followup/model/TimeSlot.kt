package com.solrador.android.patient.flow.visitation.followup.model

/** An open appointment time (millis). */
data class TimeSlot(val timeMillis: Long)
