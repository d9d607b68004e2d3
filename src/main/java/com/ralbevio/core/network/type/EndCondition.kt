package com.ralbevio.core.network.type

import l2.u0_2

class EndCondition() {
  companion object {
    /**
     * Takes EndConditionUntil.type first and EndConditionOccurrence.type second, in that order.
     */
    val type: u0_2 = u0_2(
          "EndCondition",
          EndConditionUntil.type,
          EndConditionOccurrence.type
        )
  }
}
