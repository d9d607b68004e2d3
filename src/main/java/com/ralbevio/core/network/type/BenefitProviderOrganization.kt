/*
 * Provides one shared descriptor for BenefitProviderOrganization, built from its name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BenefitProviderOrganization {
  companion object {
    val type: n0_2 = n0_2(
      "BenefitProviderOrganization",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
