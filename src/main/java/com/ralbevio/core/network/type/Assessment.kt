/*
 * Holds one shared n0_2 named Assessment, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Assessment {
  companion object {
    val type: n0_2 = n0_2(
      "Assessment",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
