/*
 * Jackson request body that sends one user UUID as user_id.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonProperty

data class CoachingThreadsRequestBody(
        @JsonProperty("user_id") val userUuid: String
)
