/*
 * Reads and writes DocumentCategory as a bare JSON string. fromJson resolves the token with
 * safeValueOf, and toJson writes rawValue back out.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentCategory

@StabilityInferred(parameters = 1)
object DocumentCategory_ResponseAdapter : Adapter<DocumentCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentCategory {
    // Non-null is required: the !! throws a NullPointerException when nextString yields null, so
    // safeValueOf only ever receives a real string.
    val rawValue = reader.nextString()!!
    return DocumentCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentCategory,
  ) {
    writer.value(value.rawValue)
  }
}
