/*
 * Holds nothing per instance; the companion type value is constructed from the name string and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RouteToPreviousMCAOutput() {
  public companion object {
    public val type: n0_2 = n0_2("RouteToPreviousMCAOutput", emptyList(), emptyList(), emptyList())

  }

}
