/*
 * Provides one shared descriptor named "ProvisionUnifiedAccountResult", built with three empty
 * lists; the class itself holds no fields.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class ProvisionUnifiedAccountResult {
  public companion object {
    public val type: n0_2 = n0_2(
          "ProvisionUnifiedAccountResult",
          listOf(),
          listOf(),
          listOf()
          )
  }
}
