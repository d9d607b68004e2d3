/*
 * Declares the GraphQL union ReferralActionCard, whose only member is the type given by
 * ReferralActionCardBanner.type.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class ReferralActionCard {
  companion object {
    val type: UnionType = UnionType("ReferralActionCard",
      ReferralActionCardBanner.type
    )
  }
}
