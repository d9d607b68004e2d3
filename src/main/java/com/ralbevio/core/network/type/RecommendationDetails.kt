/*
 * Declares the RecommendationDetails union, whose only listed member is ZeroAvailabilityDetails.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class RecommendationDetails {
  companion object {
    public val type: UnionType = UnionType("RecommendationDetails", ZeroAvailabilityDetails.type)
  }
}
