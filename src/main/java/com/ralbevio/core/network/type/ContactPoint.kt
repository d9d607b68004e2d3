/*
 * Holds only a companion type made by n0_2 from "ContactPoint" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ContactPoint {
    companion object {
        val type = n0_2(
            "ContactPoint",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
