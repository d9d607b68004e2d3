/*
 * Provides one shared descriptor for BillingHistoryEmptyState, built from its name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BillingHistoryEmptyState {
  companion object {
    val type: n0_2 = n0_2(
      "BillingHistoryEmptyState",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
