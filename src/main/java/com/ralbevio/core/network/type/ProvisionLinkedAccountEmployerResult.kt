/*
 * Keeps a single shared descriptor for "ProvisionLinkedAccountEmployerResult", built from that
 * name plus three empty lists, and no per-instance state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class ProvisionLinkedAccountEmployerResult {
  public companion object {
    public val type: n0_2 = n0_2(
          "ProvisionLinkedAccountEmployerResult",
          listOf(),
          listOf(),
          listOf()
          )
  }
}
