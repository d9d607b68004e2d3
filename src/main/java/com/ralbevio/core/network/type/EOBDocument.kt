/*
 * Holds one static type value named "EOBDocument", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EOBDocument {
  companion object {
    val type: n0_2 = n0_2("EOBDocument", emptyList(), emptyList(), emptyList())
  }
}
