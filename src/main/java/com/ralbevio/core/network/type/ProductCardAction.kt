/*
 * Exposes a companion n0_2 named ProductCardAction, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ProductCardAction {
  companion object {
    val type: n0_2 = n0_2(
      "ProductCardAction",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
