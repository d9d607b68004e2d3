/*
 * Has no fields; its companion holds one n0_2 value named "AccountRelationship", built from three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class AccountRelationship {
    companion object {
        val type: n0_2 =
            n0_2("AccountRelationship", emptyList(), emptyList(), emptyList())
    }
}
