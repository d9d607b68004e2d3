/*
 * Input object for a questionnaire response: patientAccountId, questionnaireId and authored must
 * be given, and every other field defaults to Optional.Absent; status alone also admits a present
 * null, distinct from Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class QuestionnaireResponseInput(
  public val patientAccountId: String,
  public val questionnaireId: String,
  public val authored: Any,
  public val responses: Optional<List<QuestionnaireResponseItemInput>> = Optional.Absent,
  public val authorID: Optional<String> = Optional.Absent,
  public val authorType: Optional<String> = Optional.Absent,
  public val related: Optional<List<QuestionnaireResponseRelatedInput>> = Optional.Absent,
  public val status: Optional<QuestionnaireResponseStatus?> = Optional.Absent,
  public val questionnaireResponseId: Optional<String> = Optional.Absent,
)
