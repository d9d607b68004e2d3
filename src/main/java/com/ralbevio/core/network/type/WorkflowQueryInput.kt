package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * This is an input object, representing the GraphQL type WorkflowQueryInput.
 */
public data class WorkflowQueryInput(
  public val fields: Optional<List<WorkflowQueryFieldsInput>> = Optional.Absent,
  public val raw: Optional<String> = Optional.Absent,
  public val first: Optional<Int> = Optional.Absent,
  public val after: Optional<String> = Optional.Absent,
)
