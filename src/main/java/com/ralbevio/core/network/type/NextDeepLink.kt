/*
 * Holds a type descriptor for NextDeepLink, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NextDeepLink() {
  companion object {
    val type: n0_2 =
        n0_2(
            "NextDeepLink",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
