/*
 * Holds the ObjectType descriptor for Overflow, built from its name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class Overflow {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Overflow").build()
  }
}
