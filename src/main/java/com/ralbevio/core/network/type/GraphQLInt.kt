/*
 * Associates the GraphQL "Int" scalar with kotlin.Int through one companion CustomScalarType
 * value.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Scalar type from GraphQL
 */
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
