/*
 * Exposes a MemberTypeConnection type descriptor built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.n0_2

@StabilityInferred(parameters = 1)
class MemberTypeConnection {
  companion object {
    val type: n0_2 = n0_2("MemberTypeConnection", listOf(), listOf(),
        listOf())

  }
}
