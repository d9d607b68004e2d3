/*
 * Holds one shared n0_2 value named Host, given three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Host {
    companion object {
        val type = n0_2(
            "Host",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
