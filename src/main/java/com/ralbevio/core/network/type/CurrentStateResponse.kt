/*
 * Holds one companion value named type, built from the name CurrentStateResponse; only its second
 * list has an entry, IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CurrentStateResponse {
  companion object {
    val type: n0_2 = n0_2(
        "CurrentStateResponse",
        emptyList(),
        listOf(IntakeResponse.type),
        emptyList()
    )
  }
}
