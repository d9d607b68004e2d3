/*
 * Jackson-mapped request body asking for a member's intake flow, with optional filters sent under
 * snake_case JSON keys.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only memberId is required; the reason, capability, completed-flow and symptom filters all
 * default to null.
 */
data class GetMemberIntakeFlowRequest(
    @JsonProperty("member_id")
    val memberId: Int,
    @JsonProperty("reason_for_visit_id")
    val reasonForVisitId: Int? = null,
    @JsonProperty("capabilities")
    val capabilities: List<String>? = null,
    @JsonProperty("completed_flows")
    val completedFlows: List<Int>? = null,
    @JsonProperty("symptom_ids")
    val symptomIds: List<Int>? = null
) : Base2RequestV16()
