package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only the first three fields are required; the other six default to q0_2.a.
 */
data class CareApiQuestionnaireResponseInput(
  val patientAccountId: String,
  val questionnaireId: String,
  val authored: Any,
  val responses: s0<List<CareApiQuestionnaireResponseItemInput>?> = q0_2.a,
  val authorID: s0<String?> = q0_2.a,
  val authorType: s0<String?> = q0_2.a,
  val related: s0<List<QuestionnaireResponseRelatedInput>?> = q0_2.a,
  val status: s0<QuestionnaireResponseStatus?> = q0_2.a,
  val questionnaireResponseId: s0<String?> = q0_2.a,
)
