package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.u0_2

@StabilityInferred(parameters = 1)
class ReferralActionCard {
  companion object {
    /**
     * ReferralActionCardBanner is the only type given after the name.
     */
    val type: u0_2 = u0_2("ReferralActionCard",
      ReferralActionCardBanner.type
    )
  }
}
