/*
 * Registers the GraphQL custom scalar LongitudeScalar, mapped to kotlin.Any, so its values get no
 * narrower Kotlin type here.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 1)
class LongitudeScalar {
    companion object {
        val type: CustomScalarType = CustomScalarType("LongitudeScalar", "kotlin.Any")
    }
}
