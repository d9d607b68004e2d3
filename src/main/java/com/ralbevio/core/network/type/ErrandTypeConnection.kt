package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A Connection Type for [ErrandType]
 */
class ErrandTypeConnection {
  companion object {
    /**
     * The class declares nothing but this descriptor, built from empty lists.
     */
    val type: n0_2 = n0_2("ErrandTypeConnection",
    listOf(),
    listOf(),
    listOf())
  }
}
