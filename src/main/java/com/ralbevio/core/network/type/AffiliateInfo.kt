/*
 * Exposes a single companion value, type: an n0_2 made from the name "AffiliateInfo" and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class AffiliateInfo {
    companion object {
        val type: n0_2 = n0_2(
            "AffiliateInfo",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
