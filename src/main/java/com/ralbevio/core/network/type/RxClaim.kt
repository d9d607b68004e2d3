/*
 * Holds a companion type descriptor named "RxClaim", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RxClaim {
  companion object {
    val type: n0_2 = n0_2(
          "RxClaim",
          emptyList(),
          emptyList(),
          emptyList()
        )
  }
}
