/*
 * Holds a type descriptor for NextAction, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NextAction() {
  companion object {
    val type: n0_2 =
        n0_2(
            "NextAction",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
