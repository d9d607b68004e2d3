/*
 * Provides one shared descriptor for BenefitService, built from its name, two empty lists and
 * ServiceInterface.type in the middle.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BenefitService {
  companion object {
    val type: n0_2 = n0_2(
      "BenefitService",
      emptyList(),
      listOf(
        ServiceInterface.type
      ),
      emptyList()
    )
  }
}
