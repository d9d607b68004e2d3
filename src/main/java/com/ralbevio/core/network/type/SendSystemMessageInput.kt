/*
 * Needs conversationId and message; clientMutationId may be left out and defaults to
 * Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendSystemMessageInput(
  val clientMutationId: Optional<String> = Optional.Absent,
  val conversationId: String,
  val message: String
)
