/*
 * Fieldless; the companion exposes an n0_2 named "CommonSearchTerm" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CommonSearchTerm(
  
) {
  companion object {
    val type: n0_2 = n0_2("CommonSearchTerm", emptyList(), emptyList(), emptyList())
  }
}
