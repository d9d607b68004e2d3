/*
 * Holds one static `type` value, made once from the string "TestPopulationConnection" and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class TestPopulationConnection {
  public companion object {
    public val type: n0_2 = n0_2(
      "TestPopulationConnection", emptyList(), emptyList(), emptyList()
     )
  }
}
