/*
 * Describes a GraphQL union named VirtualVideoVisitConnectionInfo whose only member is
 * TwilioVideoConnectionInfo's type; the class holds no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
public class VirtualVideoVisitConnectionInfo {
  public companion object {
    public val type: UnionType = UnionType("VirtualVideoVisitConnectionInfo",
        TwilioVideoConnectionInfo.type)
  }
}
