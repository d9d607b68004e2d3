/*
 * Serves only as a holder for its companion type, an n0_2 named "BenefitDirectorySection" over
 * three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class BenefitDirectorySection {
    companion object {
        val type: n0_2 = n0_2(
            "BenefitDirectorySection",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
