package com.ralbevio.core.network.type

import l2.u0_2

class RecommendationDetails {
  companion object {
    /**
     * Reading ZeroAvailabilityDetails.type here initializes that companion before this one.
     */
    public val type: u0_2 = u0_2("RecommendationDetails", ZeroAvailabilityDetails.type)
  }
}
