/*
 * Provides one shared descriptor for BillingHistorySection, built from its name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BillingHistorySection {
  companion object {
    val type: n0_2 = n0_2(
      "BillingHistorySection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
