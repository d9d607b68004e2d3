/*
 * Exposes a single companion n0_2 built from "PXTaskConnection" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PXTaskConnection {
  companion object {
    val type: n0_2 =
        n0_2(
            "PXTaskConnection",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
