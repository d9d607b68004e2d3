package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input for submitting feedback for a care team routing conversation
 */
data class SubmitCareTeamRoutingFeedbackInput(
    val conversationID: String,
    val serviceDeliveryID: s0<String?> = q0_2.a,
    /**
     * Whether the conversation was routed correctly
     */
    val routedCorrectly: Boolean
)
