/*
 * Writes a document requester as a required type and an optional id, and throws
 * IllegalStateException from fromJson because the type is handled only as input.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DocumentRequester
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object DocumentRequester_InputAdapter : Adapter<DocumentRequester> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DocumentRequester = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentRequester,
  ) {
    writer.name("type")
    // type is written unconditionally, as the raw string produced by DocumentEntityType's adapter.
    DocumentEntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // id is written only when Present. A requester with id = Absent yields just the type key,
    // while Present(null) adds "id":null after it.
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.id))
    }
  }
}
