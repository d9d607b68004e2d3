/*
 * Declares a union type whose value is either a Call or an UpdateCallStateError, reached through
 * the companion's type.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class CancelCallResponse {
  companion object {
    public val type: UnionType = UnionType(
      "CancelCallResponse",
      Call.type,
      UpdateCallStateError.type,
    )
  }
}
