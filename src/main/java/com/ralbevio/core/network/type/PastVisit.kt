/*
 * Holds a companion type value named "PastVisit", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PastVisit {
    companion object {
      val type: n0_2 = n0_2(
          "PastVisit",
          listOf(),
          listOf(),
          listOf()
      )
    }
}
