/*
 * Has no instance fields; its companion type value uses the name string plus three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RoutingConfig() {
  public companion object {
    public val type: n0_2 = n0_2("RoutingConfig", emptyList(), emptyList(), emptyList())

  }

}
