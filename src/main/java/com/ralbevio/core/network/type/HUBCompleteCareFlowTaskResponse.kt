/*
 * Carries only a companion descriptor built from its own type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A GraphQL response type.
 */
public class HUBCompleteCareFlowTaskResponse {
  public companion object {
    public val type: n0_2 = n0_2(
      "HUBCompleteCareFlowTaskResponse",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
