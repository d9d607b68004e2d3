/*
 * Writes the two required strings of a ProcessRecordsContext, condition then recordsGuidanceNote,
 * as name/value pairs inside an object the caller has already begun. It adds no braces of its own.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProcessRecordsContext

object ProcessRecordsContext_InputAdapter : Adapter<ProcessRecordsContext> {
  /**
   * Reading this type throws IllegalStateException; the adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessRecordsContext = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProcessRecordsContext,
  ) {
    writer.name("condition")
    StringAdapter.toJson(writer, customScalarAdapters, value.condition)
    writer.name("recordsGuidanceNote")
    StringAdapter.toJson(writer, customScalarAdapters, value.recordsGuidanceNote)
  }
}
