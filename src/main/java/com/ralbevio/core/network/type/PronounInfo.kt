/*
 * Exposes a companion type descriptor named "PronounInfo", built by n0_2 from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PronounInfo {
  companion object {
    val type: n0_2 = n0_2(
      "PronounInfo",
      kotlin.collections.listOf(),
      kotlin.collections.listOf(),
      kotlin.collections.listOf()
    )
  }
}
