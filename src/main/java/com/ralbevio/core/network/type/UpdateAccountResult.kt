/*
 * Provides the UpdateAccountResult schema type as one private n0_2 with three empty lists, and
 * getType() always returns that same object.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class UpdateAccountResult {
  companion object {
    private val type: n0_2 = n0_2(
        "UpdateAccountResult",
        listOf(),
        listOf(),
        listOf()
        )

    fun getType(): n0_2 = type
  }
}
