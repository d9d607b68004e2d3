/*
 * Request body for listing visit reasons.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * memberId is optional and defaults to null.
 */
data class GetVisitReasonsRequest(
    @JsonProperty("member_id")
    val memberId: Int? = null
) : Base2Request()
