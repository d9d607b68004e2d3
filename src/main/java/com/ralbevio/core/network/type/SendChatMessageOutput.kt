/*
 * Exposes one shared type value, built from the class name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SendChatMessageOutput {
  companion object {
    val type: n0_2 =
      n0_2(
        "SendChatMessageOutput",
        listOf(),
        listOf(),
        listOf(),
      )
  }
}
