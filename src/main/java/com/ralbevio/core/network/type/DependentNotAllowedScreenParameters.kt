/*
 * Has no constructor parameters or fields; the companion type value comes from the name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DependentNotAllowedScreenParameters {
  companion object {
    val type: n0_2 = n0_2(
      "DependentNotAllowedScreenParameters",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
