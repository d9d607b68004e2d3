package com.ralbevio.core.network.type

import l2.h0_2

class Provider {
  companion object {
    /**
     * This is built with h0_2, not n0_2, and all three list arguments are empty.
     */
    val type: h0_2 = h0_2(
      "Provider",
      kotlin.collections.listOf(),
      kotlin.collections.listOf(),
      kotlin.collections.listOf()
    )
  }
}
