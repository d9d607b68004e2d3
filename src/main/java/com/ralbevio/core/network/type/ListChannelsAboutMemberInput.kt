package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only ihAccountInput is required; nextToken falls back to Optional.Absent when omitted.
 */
data class ListChannelsAboutMemberInput(
  val ihAccountInput: IhAccountInput,
  val nextToken: Optional<String?> = Optional.Absent
)
