/*
 * Writes a FaxDocumentAuthor as two required fields, type and then id, into an already-open JSON
 * object. type is written as a string by FaxDocumentEntityType_ResponseAdapter, and id is a plain
 * string. The adapter only sends data, so decoding is rejected.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxDocumentAuthor

public object FaxDocumentAuthor_InputAdapter : Adapter<FaxDocumentAuthor> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaxDocumentAuthor,
  ) {
    writer.name("type")
    // The enum response adapter is reused for writing, and it emits the value's rawValue string.
    FaxDocumentEntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  /**
   * Reading this input type from a response always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaxDocumentAuthor =
      throw IllegalStateException("Input type used in output position")
}
