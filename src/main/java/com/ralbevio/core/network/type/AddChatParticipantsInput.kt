package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for the AddChatParticipants mutation
 */
data class AddChatParticipantsInput(
  /**
   * Messaging ids of the users to add
   */
  val chatUserIds: List<String>,
  val clientMutationId: Optional<String?> = Optional.Absent,
  /**
   * Messaging id of the conversation
   */
  val conversationId: String
)
