/*
 * Holds no instance state and exposes one companion type value made from "PharmacyLocation" and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class PharmacyLocation {
  public companion object {
    public val type: n0_2 = n0_2(
      "PharmacyLocation",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
