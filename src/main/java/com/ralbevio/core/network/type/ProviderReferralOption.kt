/*
 * Keeps a single type value in a companion object, built from the name string and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class ProviderReferralOption {
  companion object {
    val type: n0_2 = n0_2(
      "ProviderReferralOption",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
