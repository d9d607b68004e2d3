/*
 * Input for requesting a service in a conversation; conversationSummary alone defaults to Absent
 * and may be omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class RequestServiceForConversationInput(
  val requester: String,
  val requesterIsPractitioner: Boolean,
  val recipient: String,
  val healthCareServiceID: String,
  val conversationSummary: Optional<String> = Optional.Absent,
  val channelURL: String,
)
