/*
 * Instances carry nothing; callers use the companion type value, made from the name string and
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class DentalClaimDiagnosisCode {
  companion object {
    val type: n0_2 = n0_2(
      "DentalClaimDiagnosisCode",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
