/*
 * Provides one companion n0_2 value made from the name CustomerSelectionSignup and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CustomerSelectionSignup {

  companion object {
    val type: n0_2 =
        n0_2(
      "CustomerSelectionSignup",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
