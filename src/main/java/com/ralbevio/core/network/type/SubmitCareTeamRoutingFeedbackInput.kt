package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for submitting feedback for a care team routing conversation
 */
data class SubmitCareTeamRoutingFeedbackInput(
    val conversationID: String,
    val serviceDeliveryID: Optional<String?> = Optional.Absent,
    /**
     * Whether the conversation was routed correctly
     */
    val routedCorrectly: Boolean
)
