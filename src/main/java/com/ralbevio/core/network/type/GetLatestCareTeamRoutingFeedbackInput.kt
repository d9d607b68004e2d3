package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * conversationID has no default and must be passed. serviceDeliveryID falls back to Optional.Absent.
 */
data class GetLatestCareTeamRoutingFeedbackInput(
  val conversationID: String,
  val serviceDeliveryID: Optional<String?> = Optional.Absent,
)
