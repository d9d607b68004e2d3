/*
 * Holds one shared type value named InsurancePlanOrganization, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class InsurancePlanOrganization {
  companion object {
    val type: n0_2 = n0_2(
          "InsurancePlanOrganization",
          listOf(),
          listOf(),
          listOf()
      )
  }
}
