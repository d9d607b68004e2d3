/*
 * Describes the SectionData union, whose possible members are the simple, composite and
 * empty-state section data types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class SectionData {
    companion object {
        val type: UnionType = UnionType(
            name = "SectionData", 
					SimpleSectionData.type, CompositeSectionData.type, EmptyStateSectionData.type
        )
    }
}
