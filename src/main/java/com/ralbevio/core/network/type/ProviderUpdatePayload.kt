/*
 * Exposes one companion-level descriptor made from the name "ProviderUpdatePayload" and three
 * empty lists, with no instance data.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class ProviderUpdatePayload {
  public companion object {
    public val type: n0_2 = n0_2(
          "ProviderUpdatePayload",
          listOf(),
          listOf(),
          listOf()
          )
  }
}
