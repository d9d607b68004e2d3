/*
 * Exposes a single companion n0_2 built from "PMSearchResult" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PMSearchResult {
  companion object {
    val type: n0_2 =
        n0_2(
            "PMSearchResult",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
