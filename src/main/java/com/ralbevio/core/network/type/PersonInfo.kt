/*
 * Holds an n0_2 value named "PersonInfo" with three empty lists, and only the companion is
 * reachable.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class PersonInfo private constructor() {
  public companion object {
    public val type: n0_2 = n0_2("PersonInfo", emptyList(),
        emptyList(), emptyList())
  }
}
