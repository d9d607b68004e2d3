package com.ralbevio.core.network.type

import graphql.GraphQLUnionType

class PxTaskPerformer {
    companion object {
        /**
         * A PxTaskPerformer value is one of Account, Practitioner or PxTaskPerformerSystem.
         */
        val type: GraphQLUnionType = GraphQLUnionType("PxTaskPerformer", Account.type, Practitioner.type, PxTaskPerformerSystem.type)
    }
}
