/*
 * Builds one shared type value from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Hint {
  companion object {
    val type: n0_2 = n0_2(
      "Hint",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
