/*
 * Holds one static `type` value, built from the string "TestPopulation" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class TestPopulation {
  public companion object {
    public val type: n0_2 = n0_2(
     "TestPopulation", emptyList(), emptyList(),
      emptyList())
  }
}
