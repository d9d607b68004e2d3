package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request with the response to a survey question
 */
data class SurveyRequest(
        @JsonProperty("call_id") var call_id: Number?,
        @JsonProperty("call_type") var call_type: Int?,
        @JsonProperty("question_id") var question_id: Int = 0,
        @JsonProperty("response_id") var response_id: Int = 0
) : Base2Request()
