/*
 * Holds one shared n0_2 named AssessmentQuestionOption, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AssessmentQuestionOption {
  companion object {
    val type: n0_2 = n0_2(
      "AssessmentQuestionOption",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
