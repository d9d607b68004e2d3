/*
 * Exposes one shared n0_2 value, built from the name
 * "ConciergeReferralProviderDetailsRecommendation" and three empty lists, through the companion
 * object's type property.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class ConciergeReferralProviderDetailsRecommendation {
  public companion object {
    public val type: n0_2 = n0_2(
        "ConciergeReferralProviderDetailsRecommendation",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
