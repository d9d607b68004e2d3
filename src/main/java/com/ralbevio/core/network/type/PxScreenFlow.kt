/*
 * Holds, in its companion, a single n0_2 value made from "PxScreenFlow" and three empty lists;
 * instances carry no fields.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class PxScreenFlow {
    companion object {
        val type: n0_2 = n0_2(
            "PxScreenFlow",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
