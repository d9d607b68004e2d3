package com.ralbevio.core.network.type

import l2.h0_2

/**
 * Unlike the questionnaire types, this companion type is an h0_2, with three empty lists.
 */
class IntakeResponse {

  companion object {
    val type: h0_2 = h0_2(
      "IntakeResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
