/*
 * Exposes one shared n0_2 value named ChatSingleSelectQuestion, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatSingleSelectQuestion {
    companion object {
        val type: n0_2 = n0_2(
            "ChatSingleSelectQuestion",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
