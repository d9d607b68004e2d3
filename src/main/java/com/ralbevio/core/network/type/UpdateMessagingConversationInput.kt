package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * channelURL is always required; name stays AbsentOptional unless a value is given.
 */
public data class UpdateMessagingConversationInput(
  public val channelURL: String,
  public val name: OptionalInput<String?> = AbsentOptional,
)
