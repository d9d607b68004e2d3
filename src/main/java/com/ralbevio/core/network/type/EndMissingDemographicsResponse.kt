/*
 * Defines only the companion type, constructed with the class name and IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

@Suppress("unused")
class EndMissingDemographicsResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndMissingDemographicsResponse",
      listOf(),
      listOf(IntakeResponse.type),
      listOf(),
    )
  }
}
