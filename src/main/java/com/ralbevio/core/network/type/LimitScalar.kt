package com.ralbevio.core.network.type

import l2.s_2

class LimitScalar {
  companion object {
    /**
     * The second argument names kotlin.Any, the broadest Kotlin type, not a narrower one.
     */
    val type: s_2 = s_2("LimitScalar", "kotlin.Any")
  }
}
