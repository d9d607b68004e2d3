/*
 * Holds one shared n0_2 value named CheckTableRowsOutput, built from three empty lists; instances
 * carry no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CheckTableRowsOutput {
  companion object {
    val type: n0_2 = n0_2 (
      "CheckTableRowsOutput",
      emptyList(),
      emptyList(),
      emptyList (),
    )
  }
}
