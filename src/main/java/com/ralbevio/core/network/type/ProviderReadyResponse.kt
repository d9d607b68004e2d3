package com.ralbevio.core.network.type

import l2.UnionType

class ProviderReadyResponse {
    companion object {
        /**
         * The union has exactly two members, Call and UpdateCallStateError, listed here.
         */
        val type: UnionType = UnionType("ProviderReadyResponse", Call.type, UpdateCallStateError.type)
    }
}
