/*
 * Holds one shared n0_2 named AssessmentQuestion, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AssessmentQuestion {
  companion object {
    val type: n0_2 = n0_2(
      "AssessmentQuestion",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
