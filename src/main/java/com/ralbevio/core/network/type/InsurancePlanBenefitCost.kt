/*
 * Holds one shared type value named InsurancePlanBenefitCost, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlanBenefitCost {
  companion object {
    val type: n0_2 = n0_2(
          "InsurancePlanBenefitCost",
          listOf(),
          listOf(),
          listOf()
      )
  }
}
