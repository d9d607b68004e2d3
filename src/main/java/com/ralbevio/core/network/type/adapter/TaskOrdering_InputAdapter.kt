/*
 * Writes a TaskOrdering as input JSON with one optional lastUpdatedAt list. Each element of that
 * list is written by ConnectionOrdering_ResponseAdapter, and reading throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TaskOrdering
import com.apollographql.apollo3.api.Optional.Present

public object TaskOrdering_InputAdapter : Adapter<TaskOrdering> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TaskOrdering = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskOrdering,
  ) {
    // The adapters apply from the outside in. present() unwraps the Optional, nullable() writes a
    // null list as JSON null, and list() writes each element. So Present(listOf(a, b)) becomes a
    // two-element array, and Absent writes nothing at all.
    if (value.lastUpdatedAt is Present) {
      writer.name("lastUpdatedAt")
      ConnectionOrdering_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.lastUpdatedAt)
    }
  }
}
