/*
 * Exposes one companion type value named "Participant", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Participant {
    companion object {
      val type: n0_2 = n0_2(
          "Participant",
          listOf(),
          listOf(),
          listOf()
      )
    }
}
