package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** The visit (call) whose updates go by text to the number. */
data class TextUpdatesRequest(
    @JsonProperty("call_id") val call_id: Int,
    @JsonProperty("phone_number") val phone_number: String
) : Base2Request()
