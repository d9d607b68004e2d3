/*
 * Request body for fetching all available appointments, serialized by Jackson. Location,
 * appointment length and the psychiatrist flag are sent, and the remaining fields are left out of
 * the JSON while they hold their defaults.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class ProviderGetAllAvailableAppointmentsRequest(
    @JsonInclude(JsonInclude.Include.NON_DEFAULT) var latitude: String,
    @JsonInclude(JsonInclude.Include.NON_DEFAULT) var longitude: String,
    var requested_appointment_length: Int = 0,
    @JsonInclude(JsonInclude.Include.NON_DEFAULT) var custodial_member_id: Int = 0,
    @JsonInclude(JsonInclude.Include.NON_DEFAULT) var patient_age: Int = 0,
    @JsonInclude(JsonInclude.Include.NON_DEFAULT) var appointment_hold_id: Int = 0,
    @get:JsonProperty("is_psychiatrist") var is_psychiatrist: Boolean = false,
) : Base2Request()
