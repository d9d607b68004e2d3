/*
 * Exposes a companion n0_2 value named EndReasonForVisitStepResponse, passing FlowResponse.type in
 * its third list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndReasonForVisitStepResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndReasonForVisitStepResponse",
      emptyList(),
      listOf(FlowResponse.type),
      emptyList()
    )
  }
}
