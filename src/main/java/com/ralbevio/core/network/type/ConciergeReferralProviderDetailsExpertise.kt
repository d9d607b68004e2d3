/*
 * Exposes a shared type descriptor built from the type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ConciergeReferralProviderDetailsExpertise {
  companion object {
    val type: n0_2 = n0_2(
      "ConciergeReferralProviderDetailsExpertise",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
