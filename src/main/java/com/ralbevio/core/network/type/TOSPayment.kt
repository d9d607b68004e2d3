/*
 * Holds one shared n0_2 value, built from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TOSPayment {
  companion object {
    val type: n0_2 = n0_2(
      "TOSPayment",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
