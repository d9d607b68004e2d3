/*
 * Only a companion type value exists here, built from the class name and empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DeleteErrandPayload {
  companion object {
    val type: n0_2 = n0_2(
      "DeleteErrandPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
