/*
 * Holds only a companion value built from the name "CostEstimateInformationModal" and three empty
 * lists; instances carry no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CostEstimateInformationModal {
  companion object {
    val type: n0_2 =
        n0_2(
        "CostEstimateInformationModal",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
