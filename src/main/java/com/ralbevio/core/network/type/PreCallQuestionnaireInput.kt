/*
 * Questionnaire input with every field absent by default, and version can also be explicitly null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class PreCallQuestionnaireInput(
  val primaryReason: Optional<String> = Optional.Absent,
  val medications: Optional<List<String>> = Optional.Absent,
  val version: Optional<Int?> = Optional.Absent,
)
