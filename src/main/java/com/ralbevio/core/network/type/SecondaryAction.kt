/*
 * Holds one companion value, an n0_2 built from the name "SecondaryAction" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SecondaryAction {
  companion object {
    val type: n0_2 = n0_2("SecondaryAction", emptyList(), emptyList(), emptyList())
  }
}
