package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be left out when constructing.
 */
data class UserIdentifierForMessagingInput(
  val ihAccountInput: Optional<IhAccountInput?> = Optional.Absent,
  val messagingUserId: Optional<String?> = Optional.Absent,
)
