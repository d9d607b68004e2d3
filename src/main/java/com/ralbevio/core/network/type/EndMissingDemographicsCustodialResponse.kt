/*
 * Holds no instance state; its companion type pairs the class name with IntakeResponse.type, other
 * lists empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

@Suppress("unused")
class EndMissingDemographicsCustodialResponse {
  companion object {
    val type: n0_2 = n0_2(
      "EndMissingDemographicsCustodialResponse",
      listOf(),
      listOf(IntakeResponse.type),
      listOf(),
    )
  }
}
