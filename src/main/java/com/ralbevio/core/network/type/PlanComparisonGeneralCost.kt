/*
 * Holds one n0_2 value named PlanComparisonGeneralCost, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PlanComparisonGeneralCost {
  companion object {
    val type: n0_2 = n0_2(
      "PlanComparisonGeneralCost",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
