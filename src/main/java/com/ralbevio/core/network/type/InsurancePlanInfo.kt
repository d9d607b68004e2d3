/*
 * Holds one shared type value named InsurancePlanInfo, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlanInfo {
  companion object {
    val type: n0_2 = n0_2(
          "InsurancePlanInfo",
          listOf(),
          listOf(),
          listOf()
      )
  }
}
