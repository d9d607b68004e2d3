/*
 * Holds the ObjectType descriptor for OpinionCasesEdge, built from its name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OpinionCasesEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OpinionCasesEdge").build()
  }
}
