/*
 * Declares WhatToExpect with one companion type value built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class WhatToExpect {
  public companion object {
    public val type: n0_2 = n0_2(
      "WhatToExpect",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
