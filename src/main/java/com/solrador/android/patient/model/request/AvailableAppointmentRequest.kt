/*
 * Asks for available appointments. Latitude and longitude are required strings. The minor and
 * by-provider flags default to false, and the date, doctor and hold ids default to null.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class AvailableAppointmentRequest (
    val latitude: String,
    val longitude: String,
    @get:JsonProperty("is_minor")
    val is_minor: Boolean = false,
    val by_provider: Boolean = false,
    val request_date: Long? = null,
    val doctor_id: Int? = null,
    val appointment_hold_id: Long? = null
) : Base2RequestV13()
