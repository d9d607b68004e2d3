/*
 * Holds a type descriptor for NextSteps, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NextSteps() {
  companion object {
    val type: n0_2 =
        n0_2(
            "NextSteps",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
