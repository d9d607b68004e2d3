/*
 * Holds no instance state and exposes a single companion type value made from "PersonSearchResult"
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class PersonSearchResult {
  public companion object {
    public val type: n0_2 = n0_2(
      "PersonSearchResult",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
