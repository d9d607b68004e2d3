/*
 * Its companion holds an n0_2 made from the name MemberProviderCall and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class MemberProviderCall {
  companion object {
    val type: n0_2 = n0_2(
      "MemberProviderCall",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
