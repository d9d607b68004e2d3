package com.ralbevio.core.network.type

import l2.s_2

class HashedScalar {
  companion object {
    /**
     * Paired with kotlin.Any, so no narrower Kotlin type is named.
     */
    val type: l2.s_2 = s_2("HashedScalar", "kotlin.Any")
  }
}
