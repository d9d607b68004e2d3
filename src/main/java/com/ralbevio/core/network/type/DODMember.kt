/*
 * Holds only a companion value built from "DODMember" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class DODMember {
  companion object {
    val type: n0_2 = n0_2(
          "DODMember",
          emptyList(),
          emptyList(),
          emptyList()
        )
  }
}
