/*
 * Holds an n0_2 value named EndAllergiesResponse, whose second list contains IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndAllergiesResponse() {
  companion object {
    val type: n0_2 = n0_2(
          "EndAllergiesResponse",
          emptyList(),
          listOf(
            IntakeResponse.type
          ),
          emptyList()
        )
  }
}
