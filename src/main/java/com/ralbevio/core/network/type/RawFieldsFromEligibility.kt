/*
 * Holds one shared companion value, built from the name "RawFieldsFromEligibility" and three empty
 * lists; instances hold no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class RawFieldsFromEligibility {

  companion object {
    val type: n0_2 = n0_2("RawFieldsFromEligibility", emptyList(), emptyList(), emptyList())
  }
}
