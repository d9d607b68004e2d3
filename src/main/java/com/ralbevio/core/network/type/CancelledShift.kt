/*
 * Exposes only a companion type value, built from the name "CancelledShift" and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CancelledShift {
    companion object {
        val type: n0_2 = n0_2(
            "CancelledShift",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
