/*
 * Writes a document author as two required input fields, type and then id, and throws
 * IllegalStateException if asked to deserialize one.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentAuthor

@StabilityInferred(parameters = 1)
object DocumentAuthor_InputAdapter : Adapter<DocumentAuthor> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DocumentAuthor = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentAuthor,
  ) {
    writer.name("type")
    // type is written through the enum's response adapter, which emits rawValue, so the author
    // type goes out as its raw string. Neither key has a presence check, so both appear on every
    // call.
    DocumentEntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
