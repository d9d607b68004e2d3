/*
 * Maps the GraphQL scalar name "Boolean" to the Kotlin class kotlin.Boolean through one shared
 * CustomScalarType.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Scalar type from GraphQL
 */
public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
