package com.ralbevio.core.network.type

/**
 * A GraphQL input type.
 */
public data class GetTransferContextInput(
  public val conversationID: String,
)
