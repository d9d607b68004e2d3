package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent; size accepts any Number, not just Int.
 */
data class PractitionerSearchPage(
  val size: Optional<Int?> = Optional.Absent,
  val token: Optional<String?> = Optional.Absent,
)
