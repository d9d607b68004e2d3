/*
 * Holds one shared n0_2, built from "PageInfo" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PageInfo {
  companion object {
    val type: n0_2 =
        n0_2(
            "PageInfo",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
