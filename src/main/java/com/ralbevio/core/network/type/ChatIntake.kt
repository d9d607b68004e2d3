/*
 * Exposes a companion type value built from "ChatIntake" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatIntake {
  companion object {
    val type: n0_2 = n0_2("ChatIntake", emptyList(), emptyList(),
        emptyList())
  }
}
