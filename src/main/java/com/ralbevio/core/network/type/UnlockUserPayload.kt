/*
 * Wraps the UnlockUserPayload schema type name in one n0_2 with three empty lists, which getType()
 * returns unchanged.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class UnlockUserPayload {
  companion object {
    private val type: n0_2 = n0_2(
        "UnlockUserPayload",
        listOf(),
        listOf(),
        listOf()
        )

    fun getType(): n0_2 = type
  }
}
