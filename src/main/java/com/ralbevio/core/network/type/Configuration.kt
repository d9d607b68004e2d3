/*
 * Exposes one shared n0_2 value, built from the name "Configuration" and three empty lists, via
 * companion type.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class Configuration {
  public companion object {
    public val type: n0_2 = n0_2(
        "Configuration",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
