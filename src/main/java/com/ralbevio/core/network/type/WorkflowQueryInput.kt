package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * This is an input object, representing the GraphQL type WorkflowQueryInput.
 */
public data class WorkflowQueryInput(
  public val fields: s0<List<WorkflowQueryFieldsInput>> = q0_2,
  public val raw: s0<String> = q0_2,
  public val first: s0<Int> = q0_2,
  public val after: s0<String> = q0_2,
)
