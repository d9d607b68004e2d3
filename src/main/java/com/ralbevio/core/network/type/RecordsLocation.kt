/*
 * Exposes one companion value, type, an n0_2 built from "RecordsLocation" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class RecordsLocation {
  companion object {
    val type: n0_2 = n0_2(
      "RecordsLocation",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
