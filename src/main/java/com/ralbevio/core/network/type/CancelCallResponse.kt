package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.GraphQLUnionType

@StabilityInferred(parameters = 1)
class CancelCallResponse {
  companion object {
    /**
     * A response resolves to either a Call or an UpdateCallStateError.
     */
    public val type: GraphQLUnionType = GraphQLUnionType(
      "CancelCallResponse",
      Call.type,
      UpdateCallStateError.type,
    )
  }
}
