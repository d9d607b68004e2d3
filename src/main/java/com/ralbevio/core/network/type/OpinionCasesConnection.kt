/*
 * Holds the ObjectType descriptor for the GraphQL type OpinionCasesConnection, with only its name
 * set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OpinionCasesConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OpinionCasesConnection").build()
  }
}
