package com.ralbevio.core.network.type

import l2.s_2

/**
 * Scalar type from GraphQL
 */
public class GraphQLInt {
  public companion object {
    /**
     * GraphQL Int is a signed 32-bit value, the same range as kotlin.Int.
     */
    public val type: s_2 = s_2("Int", "kotlin.Int")
  }
}
