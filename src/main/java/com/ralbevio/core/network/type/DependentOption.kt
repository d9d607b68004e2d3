/*
 * Exposes a shared type value, created once from its name string and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DependentOption {
  companion object {
    val type: n0_2 = n0_2(
      "DependentOption",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
