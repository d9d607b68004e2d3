/*
 * Keeps a single shared descriptor for "ProvisionLinkedAccountInsuranceResult", built from that
 * name plus three empty lists, and no per-instance state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class ProvisionLinkedAccountInsuranceResult {
  public companion object {
    public val type: n0_2 = n0_2(
          "ProvisionLinkedAccountInsuranceResult",
          listOf(),
          listOf(),
          listOf()
          )
  }
}
