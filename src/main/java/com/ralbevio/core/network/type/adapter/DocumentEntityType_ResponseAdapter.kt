/*
 * Converts DocumentEntityType to and from a JSON string, parsing with safeValueOf and writing
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentEntityType

@StabilityInferred(parameters = 1)
object DocumentEntityType_ResponseAdapter : Adapter<DocumentEntityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentEntityType {
    val rawValue = reader.nextString()!!
    return DocumentEntityType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentEntityType,
  ) {
    // The author, requester and role-based permission adapters call this toJson directly for their
    // type or role key, so any change to the rawValue output changes those payloads as well.
    writer.value(value.rawValue)
  }
}
