package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * All three fields default to absent, so a bare instance sends none of them.
 */
data class PreCallQuestionnaireInput(
  val primaryReason: OptionalInput<String> = AbsentOptional,
  val medications: OptionalInput<List<String>> = AbsentOptional,
  val version: OptionalInput<Int?> = AbsentOptional,
)
