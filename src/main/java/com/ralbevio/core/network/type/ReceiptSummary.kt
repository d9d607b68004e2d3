/*
 * Exposes one companion constant naming ReceiptSummary, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReceiptSummary {
  companion object {
    public val type: n0_2 = n0_2("ReceiptSummary", emptyList(), emptyList(), emptyList())
  }
}
