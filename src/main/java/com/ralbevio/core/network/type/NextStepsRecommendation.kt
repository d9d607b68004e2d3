/*
 * Holds one shared n0_2 value named "NextStepsRecommendation", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NextStepsRecommendation {
  companion object {
    val type: n0_2 = n0_2("NextStepsRecommendation", emptyList(), emptyList(), emptyList())
  }
}
