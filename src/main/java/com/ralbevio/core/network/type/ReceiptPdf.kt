/*
 * Exposes one companion constant naming ReceiptPdf, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReceiptPdf {
  companion object {
    public val type: n0_2 = n0_2("ReceiptPdf", emptyList(), emptyList(), emptyList())
  }
}
