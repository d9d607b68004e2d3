/*
 * Provides one shared descriptor for BenefitSuggestion, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BenefitSuggestion {
  companion object {
    val type: n0_2 = n0_2(
      "BenefitSuggestion",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
