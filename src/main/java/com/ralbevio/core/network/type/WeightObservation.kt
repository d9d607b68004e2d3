/*
 * Declares WeightObservation with a companion type value whose third list holds
 * ClinicalObservation.type, while the others stay empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class WeightObservation {
  public companion object {
    public val type: n0_2 = n0_2(
      "WeightObservation",
      emptyList(),
      listOf(
        ClinicalObservation.type
      ),
      emptyList()
    )
  }
}
