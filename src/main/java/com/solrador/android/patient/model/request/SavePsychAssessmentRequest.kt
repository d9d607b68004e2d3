package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.HashMap

/**
 * Request to save psych assessments
 */
data class SavePsychAssessmentRequest(
        @JsonProperty("psych_assessments") val psych_assessments: HashMap<String, Any>,
        @JsonProperty("custodial_member_id") val custodial_member_id: Int?,
        @JsonProperty("call_id") val call_id: Int? = null,
        @JsonProperty("call_type") val call_type: String? = null
) : Base2RequestV13()
