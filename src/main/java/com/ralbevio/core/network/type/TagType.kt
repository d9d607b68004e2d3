/*
 * Gives TagType one companion value built from the name "TagType" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TagType {
    companion object {
        val type: n0_2 = n0_2(
            "TagType",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
