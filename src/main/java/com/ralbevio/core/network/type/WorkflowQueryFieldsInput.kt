package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * This is an input object, representing the GraphQL type WorkflowQueryFieldsInput.
 */
public data class WorkflowQueryFieldsInput(
  public val fieldName: s0<SearchField?> = q0_2,
  public val fieldValue: String,
)
