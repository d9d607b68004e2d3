/*
 * Holds only a companion type value, made from this name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HomePagePersonalizedRecommendation {
  companion object {
    val type: n0_2 = n0_2(
      "HomePagePersonalizedRecommendation",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
