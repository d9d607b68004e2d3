package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Input for the AddChatParticipants mutation
 */
data class AddChatParticipantsInput(
  /**
   * Messaging ids of the users to add
   */
  val chatUserIds: List<String>,
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  /**
   * Messaging id of the conversation
   */
  val conversationId: String
)
