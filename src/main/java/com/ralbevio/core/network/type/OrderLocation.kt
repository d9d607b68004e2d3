/*
 * Holds the ObjectType descriptor for OrderLocation, built from its name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OrderLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OrderLocation").build()
  }
}
