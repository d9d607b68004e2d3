/*
 * Declares the GraphQL custom scalar PercentScalar, mapped to kotlin.Any and reachable only
 * through its companion.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 1)
public class PercentScalar private constructor() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("PercentScalar", "kotlin.Any")
  }
}
