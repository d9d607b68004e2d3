package com.ralbevio.core.network.type

import l2.s_2

class Hash {
  companion object {
    /**
     * Pairs the name Hash with the fully qualified ClaimsAddress adapter class name.
     */
    val type: l2.s_2 = s_2(
      "Hash",
      "com.ralbevio.core.network.graphql.adapters.ClaimsAddress",
    )
  }
}
