/*
 * Request body for a location-based serviceability check, carrying minor and appointment flags.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_DEFAULT leaves latitude and longitude out of the JSON when null or empty; custodialMemberId
 * has no default, so each caller must pass it, even as null.
 */
data class GetServiceabilityRequestV2(
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty("latitude")
    var latitude: String? = null,
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty("longitude")
    var longitude: String? = null,
    @get:JsonProperty("is_minor")
    val isMinor: Boolean,
    @JsonProperty("auto_hold_appointment")
    var autoHold: Boolean,
    @JsonProperty("is_for_appointment")
    var forAppointment: Boolean,
    @JsonProperty("custodial_member_id")
    var custodialMemberId: String?
) : Base2RequestV16()
