/*
 * Companion type value built from this name plus IntakeResponse.type; no instance members exist.
 */
package com.ralbevio.core.network.type

import l2.n0_2

@Suppress("unused")
class EndMedicationsResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndMedicationsResponse",
      listOf(),
      listOf(IntakeResponse.type),
      listOf(),
    )
  }
}
