package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Information about an asset that can be presented in a conversation.
 */
class ConversationAffordanceAsset {
    companion object {
        /**
         * The name string matches the class name; all three lists are empty.
         */
        val type: n0_2 = n0_2(
      "ConversationAffordanceAsset", emptyList(), emptyList(), emptyList()
)
    }
}
