/*
 * Gives Coding a single n0_2 value built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Coding {
    companion object {
        val type: n0_2 = n0_2(
            "Coding",
            listOf(),
            emptyList(),
            listOf()
        )
    }
}
