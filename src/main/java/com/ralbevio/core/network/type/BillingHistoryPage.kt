/*
 * Provides one shared descriptor for BillingHistoryPage, built from its name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BillingHistoryPage {
  companion object {
    val type: n0_2 = n0_2(
      "BillingHistoryPage",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
