/*
 * Declares an empty class whose companion keeps an n0_2 built from this name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MarkActionReadResponse(
) {
    companion object {
        val type = n0_2("MarkActionReadResponse", listOf(), listOf(), listOf())
    }
}
