/*
 * Exposes one shared n0_2 value named ChatTextQuestion, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatTextQuestion {
    companion object {
        val type: n0_2 = n0_2(
            "ChatTextQuestion",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
