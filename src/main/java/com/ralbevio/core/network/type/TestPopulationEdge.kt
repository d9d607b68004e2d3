/*
 * Its companion keeps a single `type` value, built from "TestPopulationEdge" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class TestPopulationEdge {
  public companion object {
    public val type: n0_2 = n0_2(
      "TestPopulationEdge", emptyList(),
      emptyList(), emptyList()
    )
  }
}
