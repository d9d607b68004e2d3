/*
 * Stores UpcomingVisit as one companion n0_2 built from its name and three empty lists, and
 * getType() returns it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class UpcomingVisit {
  companion object {
    private val type: n0_2 = n0_2(
        "UpcomingVisit",
        listOf(),
        listOf(),
        listOf()
        )

    fun getType(): n0_2 = type
  }
}
