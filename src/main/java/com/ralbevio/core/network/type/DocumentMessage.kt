/*
 * Holds one n0_2 descriptor named "DocumentMessage", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class DocumentMessage {
  companion object {
    val type: n0_2 = n0_2(
      "DocumentMessage",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
