/*
 * Exposes one shared n0_2 value named ChatSingleSelectAnswer, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatSingleSelectAnswer {
    companion object {
        val type: n0_2 = n0_2(
            "ChatSingleSelectAnswer",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
