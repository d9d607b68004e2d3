/*
 * Carries no per-instance state; its companion type value uses the name string plus three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RoutingTerm() {
  public companion object {
    public val type: n0_2 = n0_2("RoutingTerm", emptyList(), emptyList(), emptyList())

  }

}
