package com.ralbevio.core.network.type

import l2.s_2

class AnyHash {
  companion object {
    /**
     * Values map to kotlin.Any, so readers get untyped values and must cast.
     */
    val type: s_2 = s_2(
      "AnyHash",
      "kotlin.Any"
    )
  }
}
