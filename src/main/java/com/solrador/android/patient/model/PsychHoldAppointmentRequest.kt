/*
 * Request body for holding a psychologist appointment. Each constructor value is written under the
 * JSON key given by its annotation, together with the fields inherited from Base2Request.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

class PsychHoldAppointmentRequest(
    @JsonProperty("latitude") val latitude: String,
    @JsonProperty("longitude") val longitude: String,
    @JsonProperty("appointment_time") val appointment_time: Int,
    @JsonProperty("appointment_length") val appointment_length: Int,
    @JsonProperty("appointment_hold_id") val appointment_hold_id: Long,
    @JsonProperty("psychologist_id") val psychologist_id: Int,
    @JsonProperty("patient_age") val patient_age: Int,
    @JsonProperty("member_id") val member_id: Int
) : Base2Request()
