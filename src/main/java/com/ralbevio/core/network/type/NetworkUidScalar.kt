package com.ralbevio.core.network.type

import l2.s_2

class NetworkUidScalar() {
  companion object {
    /**
     * Both names are plain strings, so the compiler cannot catch a typo.
     */
    val type: s_2 = s_2("NetworkUidScalar", "kotlin.Any")
  }
}
