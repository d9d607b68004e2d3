/*
 * Exposes one n0_2 value named Identifier through its companion, with empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Identifier {
    companion object {
        val type = n0_2(
            "Identifier",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
