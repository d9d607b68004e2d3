package com.ralbevio.core.network.type

import l2.n0_2

/**
 * An Edge Type for [ErrandType]
 */
class ErrandTypeEdge {
  companion object {
    /**
     * The class declares nothing but this descriptor, built from empty lists.
     */
    val type: n0_2 = n0_2("ErrandTypeEdge",
    listOf(),
    listOf(),
    listOf())
  }
}
