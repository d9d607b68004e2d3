/*
 * Declares the ProviderReadyResponse union, whose members are the Call and UpdateCallStateError
 * types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ProviderReadyResponse {
    companion object {
        val type: UnionType = UnionType("ProviderReadyResponse", Call.type, UpdateCallStateError.type)
    }
}
