package com.ralbevio.core.network.type

import l2.s_2

/**
 * Scalar type from GraphQL
 */
public class GraphQLString {
  public companion object {
    /**
     * GraphQL String maps directly to kotlin.String, with the same scalar name.
     */
    public val type: s_2 = s_2("String", "kotlin.String")
  }
}
