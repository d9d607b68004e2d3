package com.ralbevio.core.network.type

import l2.s_2

/**
 * Scalar type from GraphQL
 */
public class GraphQLFloat {
  public companion object {
    /**
     * GraphQL Float is double precision, so it maps to kotlin.Double, not Float.
     */
    public val type: s_2 = s_2("Float", "kotlin.Double")
  }
}
