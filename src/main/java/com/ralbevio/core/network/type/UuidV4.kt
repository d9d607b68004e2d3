package com.ralbevio.core.network.type

import l2.s_2

/**
 * The descriptor pairs the name "UuidV4" with kotlin.String as its Kotlin type.
 */
class UuidV4 {
  companion object {
    val type: s_2 = s_2(
      "UuidV4",
      "kotlin.String"
    )
  }
}
