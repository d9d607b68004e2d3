package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only the first three fields are required; the other six default to Optional.Absent.
 */
data class CareApiQuestionnaireResponseInput(
  val patientAccountId: String,
  val questionnaireId: String,
  val authored: Any,
  val responses: Optional<List<CareApiQuestionnaireResponseItemInput>?> = Optional.Absent,
  val authorID: Optional<String?> = Optional.Absent,
  val authorType: Optional<String?> = Optional.Absent,
  val related: Optional<List<QuestionnaireResponseRelatedInput>?> = Optional.Absent,
  val status: Optional<QuestionnaireResponseStatus?> = Optional.Absent,
  val questionnaireResponseId: Optional<String?> = Optional.Absent,
)
