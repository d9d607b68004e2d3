/*
 * Exposes one shared n0_2 value named ChatSystemMessage, built from the ChatMessage and
 * ChatMessageWithText type values between two empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatSystemMessage {
    companion object {
        val type: n0_2 = n0_2(
            "ChatSystemMessage",
            listOf(),
            listOf(com.ralbevio.core.network.type.ChatMessage.type, com.ralbevio.core.network.type.ChatMessageWithText.type),
            listOf()
        )
    }
}
