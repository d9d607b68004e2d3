/*
 * Exposes an n0_2 value named EndCoverageSummaryResponse, with IntakeResponse.type in its second
 * argument list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndCoverageSummaryResponse() {
  companion object {
    val type: n0_2 = n0_2(
          "EndCoverageSummaryResponse",
          emptyList(),
          listOf(
            IntakeResponse.type
          ),
          emptyList()
        )
  }
}
