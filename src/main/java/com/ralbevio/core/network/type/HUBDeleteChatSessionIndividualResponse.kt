/*
 * Offers one static descriptor keyed by "HUBDeleteChatSessionIndividualResponse", with three empty
 * lists passed alongside.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A GraphQL response type.
 */
public class HUBDeleteChatSessionIndividualResponse {
  public companion object {
    public val type: n0_2 = n0_2(
      "HUBDeleteChatSessionIndividualResponse",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
