/*
 * Holds a static `type` value built from the name "CreateHold" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateHold {
  companion object {
    public val type: n0_2 = n0_2("CreateHold", listOf(), listOf(),
        listOf())
  }
}
