package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * customType and data default to Optional.Absent, so a caller need supply only conversationId and message.
 */
data class SendChatAdminMessageInput(
  val conversationId: String,
  val message: String,
  val customType: Optional<String?> = Optional.Absent,
  val `data`: Optional<String?> = Optional.Absent,
)
