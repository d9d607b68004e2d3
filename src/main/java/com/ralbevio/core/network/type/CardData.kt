/*
 * Defines the CardData union type over SimpleCardData, ComplexCardData and CompositeCardData, each
 * referenced through its companion type value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class CardData {
    companion object {
        val type: UnionType = UnionType(
            "CardData",
            SimpleCardData.type,
            ComplexCardData.type,
            CompositeCardData.type,
        )
    }
}
