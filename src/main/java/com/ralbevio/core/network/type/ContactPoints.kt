/*
 * Holds only a companion type made by n0_2 from "ContactPoints" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ContactPoints {
    companion object {
        val type = n0_2(
            "ContactPoints",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
