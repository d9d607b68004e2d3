/*
 * Empty class whose companion n0_2 value pairs its name with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AddTagsToConversationPayload() {
  companion object {
    val type: n0_2 =
        n0_2("AddTagsToConversationPayload", listOf(),
        listOf(), listOf())
  }
}
