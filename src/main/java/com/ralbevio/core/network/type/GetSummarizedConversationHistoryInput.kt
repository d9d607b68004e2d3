package com.ralbevio.core.network.type

/**
 * A GraphQL input type.
 */
public data class GetSummarizedConversationHistoryInput(
  public val conversationID: String,
)
