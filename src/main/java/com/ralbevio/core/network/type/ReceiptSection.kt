/*
 * Exposes one companion constant naming ReceiptSection, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ReceiptSection {
  companion object {
    public val type: n0_2 = n0_2("ReceiptSection", emptyList(), emptyList(), emptyList())
  }
}
