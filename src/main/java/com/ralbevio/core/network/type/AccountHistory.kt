/*
 * Marker class whose companion exposes an n0_2 built from "AccountHistory" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.n0_2

@StabilityInferred(parameters = 1)
class AccountHistory {
  companion object {
    val type: n0_2 = n0_2("AccountHistory", emptyList(),
        emptyList(), emptyList())
  }
}
