/*
 * Exposes a shared companion type value named "PartitionScheme", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PartitionScheme {
    companion object {
      val type: n0_2 = n0_2(
          "PartitionScheme",
          listOf(),
          listOf(),
          listOf()
      )
    }
}
