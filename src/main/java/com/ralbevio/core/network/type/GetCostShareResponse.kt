/*
 * Keeps a single shared descriptor in its companion, built from the name "GetCostShareResponse"
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class GetCostShareResponse {
  companion object {
    val type: n0_2 = n0_2(
      "GetCostShareResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
