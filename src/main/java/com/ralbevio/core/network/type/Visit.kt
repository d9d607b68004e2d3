package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.GraphQLUnionType

@StabilityInferred(parameters = 1)
public class Visit {
  public companion object {
    /**
     * This union has exactly two members, UpcomingVisit and PastVisit.
     */
    public val type: GraphQLUnionType = GraphQLUnionType("Visit", UpcomingVisit.getType(),
        PastVisit.type)
  }
}
