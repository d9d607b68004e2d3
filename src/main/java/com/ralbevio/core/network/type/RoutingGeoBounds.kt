/*
 * Holds nothing per instance; its companion type value combines the name string with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RoutingGeoBounds() {
  public companion object {
    public val type: n0_2 = n0_2("RoutingGeoBounds", emptyList(), emptyList(), emptyList())

  }

}
