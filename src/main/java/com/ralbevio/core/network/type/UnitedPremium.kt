/*
 * Keeps one n0_2 named UnitedPremium, created with three empty lists, and getType() hands back
 * that same instance.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class UnitedPremium {
  companion object {
    private val type: n0_2 = n0_2(
        "UnitedPremium",
        listOf(),
        listOf(),
        listOf()
        )

    fun getType(): n0_2 = type
  }
}
