/*
 * Exposes a single companion value built from the name "Coverage" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class Coverage {
  companion object {
    val type: n0_2 =
        n0_2(
        "Coverage",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
