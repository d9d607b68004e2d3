/*
 * Pairs the GraphQL "Float" scalar with kotlin.Double, so floating values use double precision.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Scalar type from GraphQL
 */
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
