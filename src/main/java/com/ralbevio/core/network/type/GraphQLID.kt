package com.ralbevio.core.network.type

import l2.s_2

/**
 * Scalar type from GraphQL
 */
public class GraphQLID {
  public companion object {
    /**
     * ID values are held as kotlin.String, whatever their content looks like.
     */
    public val type: s_2 = s_2("ID", "kotlin.String")
  }
}
