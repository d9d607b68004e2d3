/*
 * Describes the GraphQL union Visit, whose two member types come from UpcomingVisit and PastVisit.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
public class Visit {
  public companion object {
    public val type: UnionType = UnionType("Visit", UpcomingVisit.getType(),
        PastVisit.type)
  }
}
