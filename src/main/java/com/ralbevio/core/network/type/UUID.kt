package com.ralbevio.core.network.type

import l2.s_2

/**
 * Custom scalar UUID as Apollo Kotlin 3 generates it. It has no mapping, so its values are kotlin.Any:
 * adapters take theirs from customScalarAdapters by UUID.type.
 */
class UUID {
  companion object {
    val type: s_2 = s_2("UUID", "kotlin.Any")
  }
}
