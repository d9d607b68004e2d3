/*
 * Has no instance fields; the companion type value combines the name string with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class RevokeConsentPayload() {
  public companion object {
    public val type: n0_2 = n0_2("RevokeConsentPayload", emptyList(), emptyList(), emptyList())

  }

}
