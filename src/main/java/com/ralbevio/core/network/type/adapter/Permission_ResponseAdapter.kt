/*
 * Converts the Permission enum to and from its GraphQL string form: fromJson reads one string
 * token and resolves it through Permission.safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Permission

@StabilityInferred(parameters = 1)
object Permission_ResponseAdapter : Adapter<Permission> {
  /**
   * The !! turns a null from nextString into a NullPointerException, so a nullable Permission
   * field must be wrapped with nullable() before it reaches here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Permission {
    return Permission.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Permission,
  ) {
    writer.value(value.rawValue)
  }
}
