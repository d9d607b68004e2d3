/*
 * Holds no data; its companion exposes one shared n0_2 value named "AccountID", built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class AccountID {
    companion object {
        val type: n0_2 =
            n0_2("AccountID", emptyList(), emptyList(), emptyList())
    }
}
