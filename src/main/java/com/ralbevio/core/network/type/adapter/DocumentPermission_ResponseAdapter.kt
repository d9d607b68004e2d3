package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentPermission

/**
 * Used element by element inside list() for permission arrays. Each entry is read as a
 * string via safeValueOf and written back as rawValue.
 */
@StabilityInferred(parameters = 1)
object DocumentPermission_ResponseAdapter : Adapter<DocumentPermission> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentPermission {
    val rawValue = reader.nextString()!!
    return DocumentPermission.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentPermission,
  ) {
    writer.value(value.rawValue)
  }
}
