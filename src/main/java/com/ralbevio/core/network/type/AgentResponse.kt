package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class AgentResponse {
    /**
     * Built with InterfaceType rather than the ObjectType used by AddressType.
     */
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "AgentResponse").build()
    }
}
