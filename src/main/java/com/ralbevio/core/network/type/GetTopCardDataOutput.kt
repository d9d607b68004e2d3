/*
 * Exposes one shared descriptor, created once from the name "GetTopCardDataOutput" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A GraphQL response type.
 */
public class GetTopCardDataOutput {
  public companion object {
    public val type: n0_2 = n0_2(
      "GetTopCardDataOutput",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
