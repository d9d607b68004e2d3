/*
 * Holds the ObjectType descriptor for OrderCareKit, built from its name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OrderCareKit {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OrderCareKit").build()
  }
}
