/*
 * Binds the GraphQL "ID" scalar to kotlin.String, so identifiers are handled as text.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Scalar type from GraphQL
 */
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
