package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * This is an input object, representing the GraphQL type WorkflowQueryFieldsInput.
 */
public data class WorkflowQueryFieldsInput(
  public val fieldName: Optional<SearchField?> = Optional.Absent,
  public val fieldValue: String,
)
