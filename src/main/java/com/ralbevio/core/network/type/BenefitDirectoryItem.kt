/*
 * No instance members; the companion exposes an n0_2 value named "BenefitDirectoryItem" with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class BenefitDirectoryItem {
    companion object {
        val type: n0_2 = n0_2(
            "BenefitDirectoryItem",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
