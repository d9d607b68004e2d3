package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only conversationSummary is optional, and it defaults to absent rather than null.
 */
data class RequestServiceForConversationInput(
  val requester: String,
  val requesterIsPractitioner: Boolean,
  val recipient: String,
  val healthCareServiceID: String,
  val conversationSummary: OptionalInput<String> = AbsentOptional,
  val channelURL: String,
)
