/*
 * Exposes an n0_2 value named EndConditionOccurrence, with all three argument lists empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndConditionOccurrence() {
  companion object {
    val type: n0_2 = n0_2(
          "EndConditionOccurrence",
          emptyList(),
          emptyList(),
          emptyList()
        )
  }
}
