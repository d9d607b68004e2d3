/*
 * Holds one shared descriptor, built from the name "ProviderUpdateError" and three empty lists,
 * while instances carry no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class ProviderUpdateError {
  public companion object {
    public val type: n0_2 = n0_2(
          "ProviderUpdateError",
          listOf(),
          listOf(),
          listOf()
          )
  }
}
