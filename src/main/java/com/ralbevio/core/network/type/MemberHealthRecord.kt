/*
 * Only the companion carries anything: one n0_2 value built from the name MemberHealthRecord and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class MemberHealthRecord {
  public companion object {
    public val type: n0_2 = n0_2(
      "MemberHealthRecord",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
