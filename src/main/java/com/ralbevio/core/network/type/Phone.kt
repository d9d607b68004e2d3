/*
 * Provides only a companion type value, created once from the name "Phone" plus three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class Phone {
  public companion object {
    public val type: n0_2 = n0_2(
      "Phone",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
