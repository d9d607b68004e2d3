/*
 * The class itself is empty; its companion stores an n0_2 built from "MemberPlanInformationType"
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class MemberPlanInformationType {
  companion object {
    val type: n0_2 = n0_2(
      "MemberPlanInformationType",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
