/*
 * Exposes one shared n0_2 value named ChatRecipient, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatRecipient {
    companion object {
        val type: n0_2 = n0_2(
            "ChatRecipient",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
