/*
 * Has the same shape as EndConditionOccurrence: an n0_2 value with empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EndConditionUntil() {
  companion object {
    val type: n0_2 = n0_2(
          "EndConditionUntil",
          emptyList(),
          emptyList(),
          emptyList()
        )
  }
}
