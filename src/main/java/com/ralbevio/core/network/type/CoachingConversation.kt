/*
 * Defines the CoachingConversation n0_2 value, passing empty lists for all three arguments.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CoachingConversation {
    companion object {
        val type: n0_2 = n0_2(
            "CoachingConversation",
            listOf(),
            emptyList(),
            listOf()
        )
    }
}
