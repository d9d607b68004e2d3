package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.GraphQLUnionType

@StabilityInferred(parameters = 1)
public class VirtualVideoVisitConnectionInfo {
  public companion object {
    /**
     * This union has a single member, TwilioVideoConnectionInfo.
     */
    public val type: GraphQLUnionType = GraphQLUnionType("VirtualVideoVisitConnectionInfo",
        TwilioVideoConnectionInfo.type)
  }
}
