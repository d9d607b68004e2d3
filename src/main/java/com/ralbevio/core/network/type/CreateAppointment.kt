/*
 * Has no fields; its companion keeps a single type value for CreateAppointment.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CreateAppointment {
    companion object {
        /**
         * Takes the name followed by three empty lists.
         */
        val type: n0_2 = n0_2(
            "CreateAppointment",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
