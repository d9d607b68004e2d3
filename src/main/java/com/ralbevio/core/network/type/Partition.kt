/*
 * Declares a companion type value named "Partition", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Partition {
    companion object {
      val type: n0_2 = n0_2(
          "Partition",
          listOf(),
          listOf(),
          listOf()
      )
    }
}
