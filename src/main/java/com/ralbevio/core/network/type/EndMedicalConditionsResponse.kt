/*
 * Declares a static type value named EndMedicalConditionsResponse, passing IntakeResponse.type as
 * its third argument.
 */
package com.ralbevio.core.network.type

import l2.n0_2

@Suppress("unused")
class EndMedicalConditionsResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndMedicalConditionsResponse",
      listOf(),
      listOf(IntakeResponse.type),
      listOf(),
    )
  }
}
