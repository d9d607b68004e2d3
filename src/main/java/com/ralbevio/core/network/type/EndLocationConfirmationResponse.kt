/*
 * Exposes a companion-level type value pairing this name with IntakeResponse.type, holding no
 * instance state.
 */
package com.ralbevio.core.network.type

import l2.n0_2

@Suppress("unused")
class EndLocationConfirmationResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndLocationConfirmationResponse",
      listOf(),
      listOf(IntakeResponse.type),
      listOf(),
    )
  }
}
