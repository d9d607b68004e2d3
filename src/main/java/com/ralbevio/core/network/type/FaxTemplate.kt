/*
 * Exposes only a companion n0_2 value named "FaxTemplate", built from three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class FaxTemplate {
  companion object {
    val type: n0_2 = n0_2(
      "FaxTemplate",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
