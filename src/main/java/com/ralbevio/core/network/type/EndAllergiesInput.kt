package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * allergies defaults to Optional.Absent when omitted; episodeOfCare must always be given.
 */
data class EndAllergiesInput(
  val allergies: Optional<List<String>> = Optional.Absent,
  val episodeOfCare: String,
)
