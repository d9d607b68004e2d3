package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A button to render in a conversation.
 */
class ConversationAffordanceButton {
    companion object {
        /**
         * Created once, with the class name and three empty lists.
         */
        val type: n0_2 = n0_2(
      "ConversationAffordanceButton", emptyList(), emptyList(), emptyList()
)
    }
}
