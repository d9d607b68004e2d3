package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * comments defaults to AbsentOptional, so it stays distinct from an explicitly supplied null.
 */
data class SavePostCallSurveyInput(
  val call: NPSCallInput,
  val rating: Int,
  val comments: OptionalInput<String?> = AbsentOptional
)
