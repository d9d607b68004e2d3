package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request to save a log on the server
 */
data class SaveLogRequest(
        @JsonProperty("log") val log: String? = null,
        @JsonProperty("call_id") val call_id: String? = null,
        @JsonProperty("call_type") val call_type: String? = null,
        @JsonProperty("event_type") val event_type: String? = null
) : Base2RequestV11()
