/*
 * Request body for holding an appointment slot, carrying location as strings, a minor flag, the
 * appointment time, a hold id and a doctor id, and extending Base2RequestV16.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class HoldAppointmentRequest(@param:JsonProperty("latitude") val latitude: String,
                                  @param:JsonProperty("longitude") val longitude: String,
                                  @get:JsonProperty("is_minor") val is_minor: Boolean,
                                  @param:JsonProperty("appointment_time") val appointment_time: Int,
                                  @param:JsonProperty("appointment_hold_id") val appointment_hold_id: Long,
                                  @param:JsonInclude(JsonInclude.Include.NON_DEFAULT)
                                  @param:JsonProperty("doctor_id") val doctor_id: Int) : Base2RequestV16()
