/*
 * Holds the ObjectType descriptor for OverflowHeaderData, built from its name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OverflowHeaderData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OverflowHeaderData").build()
  }
}
