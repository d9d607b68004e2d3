/*
 * Exposes only a companion n0_2 value named "FaxTemplateType", built from three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class FaxTemplateType {
  companion object {
    val type: n0_2 = n0_2(
      "FaxTemplateType",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
