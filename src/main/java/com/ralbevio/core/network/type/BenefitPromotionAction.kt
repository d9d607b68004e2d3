/*
 * No fields or methods of its own; its companion type is an n0_2 named "BenefitPromotionAction"
 * with empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class BenefitPromotionAction {
    companion object {
        val type: n0_2 = n0_2(
            "BenefitPromotionAction",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
