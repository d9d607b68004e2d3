package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Built with no arguments, date keeps the Optional.Absent default.
 */
data class ChatAvailableQuery(
  val date: Optional<Any?> = Optional.Absent,
)
