/*
 * Holds the ObjectType descriptor named OveralppingShiftsError, built from that name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OveralppingShiftsError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OveralppingShiftsError").build()
  }
}
