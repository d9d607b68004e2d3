/*
 * Exposes type, an n0_2 named "ReferralActionCardBanner" with three empty lists, which
 * ReferralActionCard lists as its union member.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class ReferralActionCardBanner {
  companion object {
    val type: n0_2 = n0_2(
      "ReferralActionCardBanner",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
