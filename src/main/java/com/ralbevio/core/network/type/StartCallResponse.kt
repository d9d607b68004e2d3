/*
 * Declares the Apollo union StartCallResponse, whose possible member types are Call and
 * UpdateCallStateError.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class StartCallResponse {
  companion object {
    public val type: UnionType = UnionType(
        "StartCallResponse",
        Call.type,
        UpdateCallStateError.type,
    )
  }
}
