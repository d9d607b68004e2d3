/*
 * Exposes one companion constant naming ReceiptDetails, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReceiptDetails {
  companion object {
    public val type: n0_2 = n0_2("ReceiptDetails", emptyList(), emptyList(), emptyList())
  }
}
