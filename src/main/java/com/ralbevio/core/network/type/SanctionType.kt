/*
 * Exposes one shared n0_2 value named "SanctionType", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SanctionType {
  public companion object {
    public val type: n0_2 = n0_2("SanctionType", listOf(), listOf(), listOf())
  }
}
