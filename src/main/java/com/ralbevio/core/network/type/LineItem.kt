/*
 * Exposes a companion n0_2 value named LineItem, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class LineItem {
  companion object {
    val type: n0_2 = n0_2("LineItem", emptyList(), emptyList(), emptyList())
  }
}
