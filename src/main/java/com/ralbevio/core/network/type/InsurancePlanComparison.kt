/*
 * Holds one shared type value named InsurancePlanComparison, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlanComparison {
  companion object {
    val type: n0_2 = n0_2(
          "InsurancePlanComparison",
          listOf(),
          listOf(),
          listOf()
      )
  }
}
