/*
 * Holds one companion value, an n0_2 built from the name "ScreenInfo" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ScreenInfo {
  companion object {
    val type: n0_2 = n0_2("ScreenInfo", emptyList(), emptyList(), emptyList())
  }
}
