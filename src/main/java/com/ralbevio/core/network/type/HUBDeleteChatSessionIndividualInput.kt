package com.ralbevio.core.network.type

/**
 * A GraphQL input type.
 */
public data class HUBDeleteChatSessionIndividualInput(
  public val conversationID: String,
  public val hubCaseID: String,
)
