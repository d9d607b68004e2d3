/*
 * Companion holds a type value named StaticClinicalImpression, built with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(1)
class StaticClinicalImpression {
  companion object {
    val type: n0_2 = n0_2(
      "StaticClinicalImpression",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
