/*
 * Holds only a companion value built from the name "CoverageCategoryType" and three empty lists;
 * instances hold nothing.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CoverageCategoryType {
  companion object {
    val type: n0_2 =
        n0_2(
        "CoverageCategoryType",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
