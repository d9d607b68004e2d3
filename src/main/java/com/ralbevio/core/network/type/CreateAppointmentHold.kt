/*
 * Stateless holder whose companion supplies one shared type value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CreateAppointmentHold {
    companion object {
        /**
         * Initialised once with the class name and three empty lists.
         */
        val type: n0_2 = n0_2(
            "CreateAppointmentHold",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
