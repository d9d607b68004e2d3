/*
 * Request for provider bios by location, with optional member id, patient age and psychiatrist
 * flag, serialized by Jackson.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
data class GetScheduledProviderBiosRequest(
    var latitude: String,
    var longitude: String,
    var custodial_member_id: Int = 0,
    var patient_age: Int = 0,
    @get:JsonProperty("is_psychiatrist") var is_psychiatrist: Boolean = false
) : Base2RequestV16()
