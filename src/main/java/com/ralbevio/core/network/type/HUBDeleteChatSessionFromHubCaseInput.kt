package com.ralbevio.core.network.type

/**
 * A GraphQL input type.
 */
public data class HUBDeleteChatSessionFromHubCaseInput(
  public val input: List<HUBDeleteChatSessionIndividualInput>,
)
