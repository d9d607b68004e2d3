/*
 * Holds no instance state; its companion exposes one shared type value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CreateAccountResult {
    companion object {
        /**
         * Built once from the class name plus three empty lists.
         */
        val type: n0_2 = n0_2(
            "CreateAccountResult",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
