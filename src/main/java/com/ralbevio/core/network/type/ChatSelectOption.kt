/*
 * Exposes one shared n0_2 value named ChatSelectOption, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatSelectOption {
    companion object {
        val type: n0_2 = n0_2(
            "ChatSelectOption",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
