/*
 * Holds one shared n0_2, built from "Panel" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Panel {
  companion object {
    val type: n0_2 =
        n0_2(
            "Panel",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
