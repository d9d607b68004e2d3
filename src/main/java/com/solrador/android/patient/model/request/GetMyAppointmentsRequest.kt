/*
 * Request body for fetching the member's appointments.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * includeFollowUps is sent under the key include_followup_requests.
 */
data class GetMyAppointmentsRequest(
    @JsonProperty("include_followup_requests")
    val includeFollowUps: Boolean
) : Base2Request()
