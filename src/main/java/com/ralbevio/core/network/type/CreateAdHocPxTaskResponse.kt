/*
 * Carries no instance state; one type value lives in the companion and is shared by every caller.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CreateAdHocPxTaskResponse {
    companion object {
        /**
         * Only the name string is filled in, and all three lists are empty.
         */
        val type: n0_2 = n0_2(
            "CreateAdHocPxTaskResponse",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
