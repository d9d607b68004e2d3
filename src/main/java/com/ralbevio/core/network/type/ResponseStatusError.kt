/*
 * Describes the GraphQL union ResponseStatusError, whose members are the AccountAlreadyExistsError
 * and UnknownError types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ResponseStatusError {
  companion object {
    val type: UnionType = UnionType("ResponseStatusError", AccountAlreadyExistsError.type, UnknownError.getType())
  }
}
