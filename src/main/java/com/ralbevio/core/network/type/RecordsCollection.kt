/*
 * Exposes one companion constant naming RecordsCollection, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RecordsCollection {
  companion object {
    public val type: n0_2 = n0_2("RecordsCollection", emptyList(), emptyList(), emptyList())
  }
}
