/*
 * Exposes a companion type value built from "ChatFeatures" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ChatFeatures {
  companion object {
    val type: n0_2 = n0_2("ChatFeatures", emptyList(), emptyList(),
        emptyList())
  }
}
