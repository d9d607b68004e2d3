/*
 * Holds one companion value, an n0_2 built from the name "ScreenPortal" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ScreenPortal {
  companion object {
    val type: n0_2 = n0_2("ScreenPortal", emptyList(), emptyList(), emptyList())
  }
}
