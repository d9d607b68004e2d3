package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance can be built with no arguments.
 */
data class SendNotificationMessageMetadata(
  val appointmentID: Optional<String> = Optional.Absent,
  val conversationID: Optional<String> = Optional.Absent,
  val messageID: Optional<String> = Optional.Absent,
)
