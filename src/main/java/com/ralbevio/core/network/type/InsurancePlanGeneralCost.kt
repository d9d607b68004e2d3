/*
 * Holds one shared type value named InsurancePlanGeneralCost, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlanGeneralCost {
  companion object {
    val type: n0_2 = n0_2(
          "InsurancePlanGeneralCost",
          listOf(),
          listOf(),
          listOf()
      )
  }
}
