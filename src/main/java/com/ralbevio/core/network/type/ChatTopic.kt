/*
 * Exposes one shared n0_2 value named ChatTopic, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatTopic {
    companion object {
        val type: n0_2 = n0_2(
            "ChatTopic",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
