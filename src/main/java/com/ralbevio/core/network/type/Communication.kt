/*
 * Holds no data; its companion type is an n0_2 of "Communication" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Communication(
  
) {
  companion object {
    val type: n0_2 = n0_2("Communication", emptyList(), emptyList(), emptyList())
  }
}
