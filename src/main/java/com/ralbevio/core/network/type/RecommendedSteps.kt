/*
 * Exposes one companion constant naming RecommendedSteps, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RecommendedSteps {
  companion object {
    public val type: n0_2 = n0_2("RecommendedSteps", emptyList(), emptyList(), emptyList())
  }
}
