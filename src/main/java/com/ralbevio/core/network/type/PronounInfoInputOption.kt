package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * If value is omitted at construction, it takes the default Optional.Absent.
 */
data class PronounInfoInputOption(
  val value: Optional<PronounInfoInput?> = Optional.Absent
)
