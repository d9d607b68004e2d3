/*
 * Holds one companion descriptor built from the name "GetSummarizedConversationHistoryOutput" and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A GraphQL response type.
 */
public class GetSummarizedConversationHistoryOutput {
  public companion object {
    public val type: n0_2 = n0_2(
      "GetSummarizedConversationHistoryOutput",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
