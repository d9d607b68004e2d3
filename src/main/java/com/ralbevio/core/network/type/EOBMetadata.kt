/*
 * Holds one static type value named "EOBMetadata", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EOBMetadata {
  companion object {
    val type: n0_2 = n0_2("EOBMetadata", emptyList(), emptyList(), emptyList())
  }
}
