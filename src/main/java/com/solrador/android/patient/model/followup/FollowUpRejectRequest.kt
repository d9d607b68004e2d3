/*
 * Request body that rejects a follow-up request; Jackson writes each property through its getter
 * under the snake_case key named in @get:JsonProperty.
 */
package com.solrador.android.patient.model.followup

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class FollowUpRejectRequest(
    @get:JsonProperty("followup_request_id")
    val requestId: Int,
    @get:JsonProperty("rejection_reason")
    val rejection_reason: String,
    @get:JsonProperty("provider_type")
    val providerType: Int
) : Base2Request()
