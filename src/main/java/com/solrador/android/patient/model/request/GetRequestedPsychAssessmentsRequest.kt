/*
 * Request body for psych assessments requested for a call.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both call fields are optional and default to null.
 */
data class GetRequestedPsychAssessmentsRequest(
    @JsonProperty("call_type")
    val callType: String? = null,
    @JsonProperty("call_id")
    val callId: Int? = null
) : Base2RequestV13()
