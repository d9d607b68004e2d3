/*
 * Holds one companion value named type, built from the name Custodial and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Custodial {
  companion object {
    val type: n0_2 = n0_2(
        "Custodial",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
