package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.GraphQLInt
import compiled.DataWrapper
import compiled.FieldSelection
import compiled.TypeWrappers

public object GetConversationCountQuerySelections {
  /**
   * Selects one field whose value is wrapped in notNull, so a null count does not fit this
   * selection.
   */
  public val __root: List<b0_2> = listOf(
    FieldSelection(
      "getTotalDailyConversationCount",
      TypeWrappers.notNull(GraphQLInt.type),
      emptyList(),
      a_2.p("messagingID", "name", DataWrapper(), "arguments"),
      emptyList()
    )
  )
}
