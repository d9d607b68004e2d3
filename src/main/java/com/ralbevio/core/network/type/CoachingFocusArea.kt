/*
 * Stores a n0_2 value named CoachingFocusArea; its three list arguments are empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CoachingFocusArea {
    companion object {
        val type: n0_2 = n0_2(
            "CoachingFocusArea",
            listOf(),
            emptyList(),
            listOf()
        )
    }
}
