package com.ralbevio.core.network.type

/**
 * Unlike AddChatParticipantsInput, participants are IhAccountInput objects rather than String ids.
 */
data class AddConversationParticipantsInput(
  /**
   * List of Messaging Users to add to the conversation
   */
  val chatUserIds: List<IhAccountInput>,
  /**
   * The id of the Conversation to add participants to
   */
  val conversationId: String
)
