/*
 * An empty class whose companion holds one n0_2 value labelled "AccountMetadata", constructed from
 * three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class AccountMetadata {
    companion object {
        val type: n0_2 =
            n0_2("AccountMetadata", emptyList(), emptyList(), emptyList())
    }
}
