/*
 * Declares the EndCallResponse union, whose two members are the Call and UpdateCallStateError
 * types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class EndCallResponse() {
  companion object {
    val type: UnionType = UnionType(
          "EndCallResponse",
          Call.type,
          UpdateCallStateError.type
        )
  }
}
