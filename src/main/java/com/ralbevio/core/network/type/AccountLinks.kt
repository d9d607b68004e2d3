/*
 * Carries no fields; the companion keeps a single n0_2 value for "AccountLinks", made with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class AccountLinks {
    companion object {
        val type: n0_2 =
            n0_2("AccountLinks", emptyList(), emptyList(), emptyList())
    }
}
