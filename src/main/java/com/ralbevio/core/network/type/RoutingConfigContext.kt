/*
 * Carries no per-instance state; the companion type value pairs the name string with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RoutingConfigContext() {
  public companion object {
    public val type: n0_2 = n0_2("RoutingConfigContext", emptyList(), emptyList(), emptyList())

  }

}
