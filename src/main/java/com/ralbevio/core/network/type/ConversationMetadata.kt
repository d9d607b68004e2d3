/*
 * Exposes one shared n0_2 value named "ConversationMetadata", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ConversationMetadata {
    companion object {
        val type: n0_2 = n0_2(
      "ConversationMetadata", emptyList(), emptyList(), emptyList()
)
    }
}
