/*
 * Writes a ChatUsersQuery input object holding an optional list of ids. Reading throws because the
 * type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ChatUsersQuery
import com.apollographql.apollo3.api.Optional

public object ChatUsersQuery_InputAdapter : Adapter<ChatUsersQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatUsersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatUsersQuery,
  ) {
    // Absent ids leave the key out, and Present(null) writes null. A Present list writes an array
    // whose entries may themselves be null, e.g. ["a", null].
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // The adapters compose from the inside out: NullableStringAdapter handles each element,
      // list() the array, nullable() a null list, and present() unwraps the Optional.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
