/*
 * Holds one shared n0_2 named AssessmentPayload, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AssessmentPayload {
  companion object {
    val type: n0_2 = n0_2(
      "AssessmentPayload",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
