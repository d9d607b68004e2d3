/*
 * Exposes a shared companion type value named "PartitionMapping", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PartitionMapping {
    companion object {
      val type: n0_2 = n0_2(
          "PartitionMapping",
          listOf(),
          listOf(),
          listOf()
      )
    }
}
