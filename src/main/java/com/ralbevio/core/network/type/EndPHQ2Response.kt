/*
 * Its companion type gives n0_2 the name EndPHQ2Response and IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

@Suppress("unused")
class EndPHQ2Response {
  companion object {
    val type: n0_2 = n0_2(
      "EndPHQ2Response",
      listOf(),
      listOf(IntakeResponse.type),
      listOf(),
    )
  }
}
