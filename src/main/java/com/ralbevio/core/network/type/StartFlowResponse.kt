/*
 * Exposes one shared type value, built by n0_2 from "StartFlowResponse" with FlowResponse.type in
 * the second list and the other two empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class StartFlowResponse {
  companion object {
    public val type: n0_2 =
        n0_2(
            "StartFlowResponse",
            emptyList(),
            listOf(FlowResponse.type),
            emptyList(),
        )
  }
}
