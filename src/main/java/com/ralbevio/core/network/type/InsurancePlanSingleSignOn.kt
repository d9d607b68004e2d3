/*
 * Holds one shared type value named InsurancePlanSingleSignOn, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlanSingleSignOn {
  companion object {
    val type: n0_2 = n0_2(
          "InsurancePlanSingleSignOn",
          listOf(),
          listOf(),
          listOf()
      )
  }
}
