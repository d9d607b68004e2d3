/*
 * Exposes one shared n0_2 value, built from the name "ConfigurationPageError" and three empty
 * lists, via the companion's type.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class ConfigurationPageError {
  public companion object {
    public val type: n0_2 = n0_2(
        "ConfigurationPageError",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
