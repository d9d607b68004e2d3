/*
 * Declares a GraphQL union type whose possible members are the Account and Practitioner types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class PxServiceDeliveryRequestor {
    companion object {
        val type: UnionType = UnionType("PxServiceDeliveryRequestor", Account.type, Practitioner.type)
    }
}
