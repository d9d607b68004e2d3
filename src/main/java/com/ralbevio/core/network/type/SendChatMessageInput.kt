package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Unlike the admin input, a sender is required; customType and data still default to Optional.Absent.
 */
data class SendChatMessageInput(
  val sender: UserIdentifierForMessagingInput,
  val conversationId: String,
  val message: String,
  val customType: Optional<String?> = Optional.Absent,
  val `data`: Optional<String?> = Optional.Absent,
)
