/*
 * Exposes one shared n0_2 value named ChatTextMessage, built from the ChatMessage,
 * ChatMessageWithText and ChatMessageWithUser type values between two empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatTextMessage {
    companion object {
        val type: n0_2 = n0_2(
            "ChatTextMessage",
            listOf(),
            listOf(com.ralbevio.core.network.type.ChatMessage.type, com.ralbevio.core.network.type.ChatMessageWithText.type, com.ralbevio.core.network.type.ChatMessageWithUser.type),
            listOf()
        )
    }
}
