package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request for rescheduling appointments
 */
data class RescheduleAppointmentRequest(
        @JsonProperty("call_id") val call_id: Int,
        @JsonProperty("appointment_hold_id") val appointment_hold_id: Long,
        @JsonProperty("appointment_time") val appointment_time: Int,
        @JsonProperty("requested_by") val requested_by: Int? = null,
        @JsonProperty("provider_id") val provider_id: Int? = null
)
