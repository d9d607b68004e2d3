/*
 * Holds one shared type value named InsurancePlanBenefit, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlanBenefit {
  companion object {
    val type: n0_2 = n0_2(
          "InsurancePlanBenefit",
          listOf(),
          listOf(),
          listOf()
      )
  }
}
