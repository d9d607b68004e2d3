/*
 * Declares PxTaskPerformer as a union over the Account, Practitioner and PxTaskPerformerSystem
 * types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class PxTaskPerformer {
    companion object {
        val type: UnionType = UnionType("PxTaskPerformer", Account.type, Practitioner.type, PxTaskPerformerSystem.type)
    }
}
