/*
 * Exposes one companion constant naming RecommendedStepItem, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RecommendedStepItem {
  companion object {
    public val type: n0_2 = n0_2("RecommendedStepItem", emptyList(), emptyList(), emptyList())
  }
}
