/*
 * Exposes a companion value, type, an n0_2 named "Recurrence" with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class Recurrence {
  companion object {
    val type: n0_2 = n0_2(
      "Recurrence",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
