/*
 * Exposes type, an n0_2 named "RedactedClaim" whose second list holds Claim.type while the other
 * two stay empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class RedactedClaim {
  companion object {
    val type: n0_2 = n0_2(
      "RedactedClaim",
      listOf(),
      listOf(
                      Claim.type
                    ),
      listOf()
    )
  }
}
