/*
 * Exposes a companion type value built from "ChatFile" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatFile {
  companion object {
    val type: n0_2 = n0_2("ChatFile", emptyList(), emptyList(),
        emptyList())
  }
}
