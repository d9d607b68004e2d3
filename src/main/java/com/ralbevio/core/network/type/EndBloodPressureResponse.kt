/*
 * Exposes an n0_2 value named EndBloodPressureResponse. Only its second list is non-empty, and it
 * holds IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndBloodPressureResponse() {
  companion object {
    val type: n0_2 = n0_2(
          "EndBloodPressureResponse",
          emptyList(),
          listOf(
            IntakeResponse.type
          ),
          emptyList()
        )
  }
}
