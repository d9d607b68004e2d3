package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so a filter can be built with no arguments.
 */
public data class QuestionnaireResponseFilter(
  public val statuses: s0<List<QuestionnaireResponseStatus?>?> = q0_2,
  public val questionnaireIDs: s0<List<String>> = q0_2,
  public val related: s0<List<QuestionnaireResponseRelatedInput>?> = q0_2,
  public val sortOrder: s0<QuestionnaireResponseSortOrder?> = q0_2,
)
