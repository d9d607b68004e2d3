/*
 * Provides one shared descriptor for BillingAndClaimsSupport, built from its name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BillingAndClaimsSupport {
  companion object {
    val type: n0_2 = n0_2(
      "BillingAndClaimsSupport",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
