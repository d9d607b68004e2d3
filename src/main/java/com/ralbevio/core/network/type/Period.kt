/*
 * Holds an n0_2 value named "Period" with three empty lists, and only the companion is reachable.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class Period private constructor() {
  public companion object {
    public val type: n0_2 = n0_2("Period", emptyList(),
        emptyList(), emptyList())
  }
}
