/*
 * Exposes a companion n0_2 named ProductCardType, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ProductCardType {
  companion object {
    val type: n0_2 = n0_2(
      "ProductCardType",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
