/*
 * Companion type value whose second list references IntakeResponse.type, while the other two lists
 * are empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RegressFlowResponse {
  companion object {
    val type: n0_2 = n0_2(
      "RegressFlowResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
