/*
 * Exposes a single companion value built from the name "Cost" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class Cost {
  companion object {
    val type: n0_2 =
        n0_2(
        "Cost",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
