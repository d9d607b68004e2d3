/*
 * Defines no instance members; its companion type value takes the class name and three empty lists
 * as arguments.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DependentSelectionScreenParameters {
  companion object {
    val type: n0_2 = n0_2(
      "DependentSelectionScreenParameters",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
