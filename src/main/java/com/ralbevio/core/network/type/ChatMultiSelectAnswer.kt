/*
 * Exposes a companion type value built from "ChatMultiSelectAnswer" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatMultiSelectAnswer {
  companion object {
    val type: n0_2 = n0_2("ChatMultiSelectAnswer", emptyList(),
        emptyList(), emptyList())
  }
}
