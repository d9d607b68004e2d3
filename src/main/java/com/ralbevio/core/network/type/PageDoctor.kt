/*
 * Holds one shared n0_2, built from "PageDoctor" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PageDoctor {
  companion object {
    val type: n0_2 =
        n0_2(
            "PageDoctor",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
