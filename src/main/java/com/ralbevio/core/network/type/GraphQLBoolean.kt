package com.ralbevio.core.network.type

import l2.s_2

/**
 * Scalar type from GraphQL
 */
public class GraphQLBoolean {
  public companion object {
    /**
     * Pairs the GraphQL scalar name with the Kotlin type it maps to.
     */
    public val type: s_2 = s_2("Boolean", "kotlin.Boolean")
  }
}
