/*
 * Request body for looking up a member's promotion.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * memberId accepts any Number type and may be null.
 */
data class GetPromotionRequest(
    @JsonProperty("member_id") val memberId: Number?
) : Base2Request()
