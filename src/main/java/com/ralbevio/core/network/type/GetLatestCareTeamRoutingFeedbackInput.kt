package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * conversationID has no default and must be passed. serviceDeliveryID falls back to q0_2.a.
 */
data class GetLatestCareTeamRoutingFeedbackInput(
  val conversationID: String,
  val serviceDeliveryID: s0<String?> = q0_2.a,
)
