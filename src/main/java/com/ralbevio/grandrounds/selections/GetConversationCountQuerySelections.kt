/*
 * Describes the selection set of a query that reads one non-null integer,
 * getTotalDailyConversationCount; its messagingID argument is bound to the operation variable of
 * the same name, so callers must supply messagingID.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.GraphQLInt
import compiled.FieldSelection
import compiled.TypeWrappers

public object GetConversationCountQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      "getTotalDailyConversationCount",
      TypeWrappers.notNull(GraphQLInt.type),
      emptyList(),
      listOf(CompiledArgument.Builder("messagingID", CompiledVariable("messagingID")).build()),
      emptyList()
    )
  )
}
