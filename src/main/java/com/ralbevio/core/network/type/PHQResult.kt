/*
 * Holds one shared n0_2, built from the name "PHQResult" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PHQResult {
  companion object {
    val type: n0_2 =
        n0_2(
            "PHQResult",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
