/*
 * Exposes one shared n0_2 value named "Safety", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Safety {
  public companion object {
    public val type: n0_2 = n0_2("Safety", listOf(), listOf(), listOf())
  }
}
