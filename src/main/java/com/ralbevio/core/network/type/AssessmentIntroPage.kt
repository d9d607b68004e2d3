package com.ralbevio.core.network.type

import l2.n0_2

class AssessmentIntroPage {
  companion object {
    /**
     * Holds just the type name; the three lists stay empty.
     */
    val type: n0_2 = n0_2(
      "AssessmentIntroPage",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
