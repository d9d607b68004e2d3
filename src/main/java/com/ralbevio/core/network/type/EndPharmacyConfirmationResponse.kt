/*
 * Exposes a companion n0_2 value named EndPharmacyConfirmationResponse, passing
 * IntakeResponse.type in its third list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndPharmacyConfirmationResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndPharmacyConfirmationResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
