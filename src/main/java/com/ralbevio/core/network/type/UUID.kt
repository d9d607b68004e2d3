package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Custom scalar UUID as Apollo Kotlin 3 generates it. It has no mapping, so its values are kotlin.Any:
 * adapters take theirs from customScalarAdapters by UUID.type.
 */
class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("UUID", "kotlin.Any")
  }
}
