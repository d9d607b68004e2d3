package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.h0_2

@StabilityInferred(parameters = 1)
public class ConfigurationPageAction {
  public companion object {
    /**
     * Built with h0_2 rather than the n0_2 its sibling types use.
     */
    public val type: h0_2 = h0_2(
        "ConfigurationPageAction",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
