/*
 * Holds the active call's id, provider type, media type, status and custodial member id, each
 * nullable so missing JSON fields are accepted.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.call.CallStatus
import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveCallResponse(
    @JsonProperty("call_id")
    val callId: Int?,

    @JsonProperty("provider_type")
    val providerType: String?,

    @JsonProperty("media_type")
    val media_type: String?,

    @JsonProperty("call_status")
    val callStatus: CallStatus?,

    @JsonProperty("custodial_member_id")
    val custodial_member_id: Int?
)
