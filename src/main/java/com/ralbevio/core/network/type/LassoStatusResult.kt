/*
 * Holds the schema type name LassoStatusResult in a companion n0_2 value built with three empty
 * lists; the class has no instance state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class LassoStatusResult {
  companion object {
    val type: n0_2 = n0_2(
      "LassoStatusResult", emptyList(), emptyList(), emptyList()
    )
  }
}
