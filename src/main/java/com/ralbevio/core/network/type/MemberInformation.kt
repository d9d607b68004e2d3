/*
 * The class has no members; its companion builds one n0_2 from the name MemberInformation and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class MemberInformation {
  public companion object {
    public val type: n0_2 = n0_2(
      "MemberInformation",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
