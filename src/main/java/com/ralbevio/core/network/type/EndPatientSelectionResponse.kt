/*
 * Exposes a companion n0_2 value named EndPatientSelectionResponse, passing IntakeResponse.type in
 * its third list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndPatientSelectionResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndPatientSelectionResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
