/*
 * Holds a type descriptor named HandleConversationViewOutput, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HandleConversationViewOutput {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HandleConversationViewOutput",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
