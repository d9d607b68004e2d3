/*
 * Exposes one shared n0_2 value named ChatQuestionMessage, built from the type values of
 * ChatMessage, ChatMessageWithText and ChatMessageWithUser, with an empty list before and after
 * them.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatQuestionMessage {
    companion object {
        val type: n0_2 = n0_2(
            "ChatQuestionMessage",
            listOf(),
            listOf(com.ralbevio.core.network.type.ChatMessage.type, com.ralbevio.core.network.type.ChatMessageWithText.type, com.ralbevio.core.network.type.ChatMessageWithUser.type),
            listOf()
        )
    }
}
