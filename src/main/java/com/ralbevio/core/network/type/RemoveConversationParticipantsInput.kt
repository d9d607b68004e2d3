/*
 * Pairs a conversation id with a list of IhAccountInput entries.
 */
package com.ralbevio.core.network.type

data class RemoveConversationParticipantsInput(
    val chatUserIds: List<IhAccountInput>,
    val conversationId: String
)
