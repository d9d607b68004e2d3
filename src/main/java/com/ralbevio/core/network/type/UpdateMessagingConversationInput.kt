package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * channelURL is always required; name stays Optional.Absent unless a value is given.
 */
public data class UpdateMessagingConversationInput(
  public val channelURL: String,
  public val name: Optional<String?> = Optional.Absent,
)
