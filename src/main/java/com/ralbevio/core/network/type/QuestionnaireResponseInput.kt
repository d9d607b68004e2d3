package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * patientAccountId, questionnaireId and authored are required. Because authored is Any, its type
 * goes unchecked at compile time.
 */
public data class QuestionnaireResponseInput(
  public val patientAccountId: String,
  public val questionnaireId: String,
  public val authored: Any,
  public val responses: s0<List<QuestionnaireResponseItemInput>> = q0_2,
  public val authorID: s0<String> = q0_2,
  public val authorType: s0<String> = q0_2,
  public val related: s0<List<QuestionnaireResponseRelatedInput>> = q0_2,
  public val status: s0<QuestionnaireResponseStatus?> = q0_2,
  public val questionnaireResponseId: s0<String> = q0_2,
)
