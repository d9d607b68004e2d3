/*
 * Links the GraphQL "String" scalar to kotlin.String via a single companion CustomScalarType
 * constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Scalar type from GraphQL
 */
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
