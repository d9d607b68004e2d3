/*
 * Exposes a shared type descriptor built from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ConciergeReferralProviderCard {
  companion object {
    val type: n0_2 = n0_2(
      "ConciergeReferralProviderCard",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
