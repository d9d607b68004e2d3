/*
 * Has no fields or methods; the companion type value is all that other code can read.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DeleteMethodResponse {
  companion object {
    val type: n0_2 = n0_2(
      "DeleteMethodResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
