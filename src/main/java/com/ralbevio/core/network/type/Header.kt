/*
 * Holds a type descriptor named Header, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Header {
  companion object {
    val type: l2.n0_2 = n0_2("Header", emptyList(), emptyList(),
        emptyList())
  }
}
