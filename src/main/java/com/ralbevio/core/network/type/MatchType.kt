/*
 * Declares an empty class; its companion creates an n0_2 from the string "MatchType" and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MatchType(
) {
    companion object {
        val type = n0_2("MatchType", listOf(), listOf(), listOf())
    }
}
