package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only question is required; response falls back to Optional.Absent when omitted.
 */
data class EMOPatientQuestionInput(
  val question: String,
  val response: Optional<String?> = Optional.Absent,
)
