/*
 * Its companion keeps one n0_2 value made from "MemberLocationType" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class MemberLocationType {
  companion object {
    val type: n0_2 = n0_2(
      "MemberLocationType",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
