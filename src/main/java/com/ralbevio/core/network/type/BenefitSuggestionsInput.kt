package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * taskID must always be given; callID falls back to Optional.Absent when omitted.
 */
data class BenefitSuggestionsInput(
  val taskID: String,
  val callID: Optional<String?> = Optional.Absent,
)
