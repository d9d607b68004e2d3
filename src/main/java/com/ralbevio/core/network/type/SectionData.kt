package com.ralbevio.core.network.type

import schema.GraphQLUnionType

class SectionData {
    companion object {
        /**
         * The union has exactly three members, SimpleSectionData, CompositeSectionData and
         * EmptyStateSectionData.
         */
        val type: GraphQLUnionType = GraphQLUnionType(
            name = "SectionData", 
					SimpleSectionData.type, CompositeSectionData.type, EmptyStateSectionData.type
        )
    }
}
