package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** The answers of one intake screen (flow [flowId]) by their destination. */
data class SaveIntakeAnswersRequest(
    @JsonProperty("member_id") val memberId: Int,
    @JsonProperty("flow_id") val flowId: Int,
    @JsonProperty("answers") val answers: Map<String, Any>
) : Base2RequestV16()

/** Drops the member's (or, given a visit, that visit's) intake answers. */
data class ClearIntakeRequest(
    @JsonProperty("member_id") val memberId: Int? = null,
    @JsonProperty("call_id") val callId: Int? = null
) : Base2RequestV16()
