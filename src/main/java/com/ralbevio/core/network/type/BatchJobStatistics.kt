/*
 * Exposes only a companion type value, an n0_2 built from the name "BatchJobStatistics" and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class BatchJobStatistics {
    companion object {
        val type: n0_2 = n0_2(
            "BatchJobStatistics",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
