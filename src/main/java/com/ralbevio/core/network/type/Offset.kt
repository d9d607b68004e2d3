package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Only the companion exists; its name string is literal, not derived from the class.
 */
class Offset {
  companion object {
    /**
     * The type descriptor for Offset.
     */
    val type: n0_2 = n0_2("Offset", listOf(),listOf(), listOf())
  }
}
