/*
 * Exposes one companion constant naming ReceiptSectionItem, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReceiptSectionItem {
  companion object {
    public val type: n0_2 = n0_2("ReceiptSectionItem", emptyList(), emptyList(), emptyList())
  }
}
