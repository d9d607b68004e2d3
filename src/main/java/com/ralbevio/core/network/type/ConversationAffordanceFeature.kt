package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Other features of the client that relate to this conversation.
 */
class ConversationAffordanceFeature {
    companion object {
        /**
         * The name string matches the class name; all three lists are empty.
         */
        val type: n0_2 = n0_2(
      "ConversationAffordanceFeature", emptyList(), emptyList(), emptyList()
)
    }
}
