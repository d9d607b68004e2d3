/*
 * Exposes a single companion value, type: an n0_2 made from the name "AffiliateType" and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class AffiliateType {
    companion object {
        val type: n0_2 = n0_2(
            "AffiliateType",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
