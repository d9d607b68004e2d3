/*
 * Provides one shared descriptor for BillingHistory, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BillingHistory {
  companion object {
    val type: n0_2 = n0_2(
      "BillingHistory",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
