package com.ralbevio.core.network.type

import graphql.ScalarResponseType

class Timestamp {
  companion object {
    /**
     * Maps the Timestamp scalar to kotlin.Any rather than a specific Kotlin type.
     */
    val type = ScalarResponseType(name = "Timestamp",
        scalarType = "kotlin.Any")

  }
}
