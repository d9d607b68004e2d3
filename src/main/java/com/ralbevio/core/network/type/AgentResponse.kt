package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.h0_2

@StabilityInferred(parameters = 1)
class AgentResponse {
    /**
     * Built with h0_2 rather than the n0_2 used by AddressType.
     */
    companion object {
        val type: h0_2 = h0_2(
            "AgentResponse",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
