package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * comments defaults to Optional.Absent, so it stays distinct from an explicitly supplied null.
 */
data class SavePostCallSurveyInput(
  val call: NPSCallInput,
  val rating: Int,
  val comments: Optional<String?> = Optional.Absent
)
