/*
 * Holds one shared n0_2, built from "PXTaskEdge" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PXTaskEdge {
  companion object {
    val type: n0_2 =
        n0_2(
            "PXTaskEdge",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
