/*
 * Holds one shared n0_2 named PricingRealTimeEligibilityResponse, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PricingRealTimeEligibilityResponse {
  companion object {
    val type: n0_2 = n0_2(
      "PricingRealTimeEligibilityResponse",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
