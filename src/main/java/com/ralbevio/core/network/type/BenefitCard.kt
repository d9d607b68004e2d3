/*
 * Carries only a companion type, an n0_2 named "BenefitCard" built with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class BenefitCard {
    companion object {
        val type: n0_2 = n0_2(
            "BenefitCard",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
