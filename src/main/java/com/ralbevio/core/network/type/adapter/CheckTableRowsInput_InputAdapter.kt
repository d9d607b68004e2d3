/*
 * Writes a CheckTableRowsInput whose two optional fields are themselves input objects, handing
 * each one to that type's adapter. A key is written only for a Present value. obj(false) opens and
 * closes the braces around each nested value, because the nested adapters write only bare
 * name/value pairs.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.ralbevio.core.network.type.CheckTableRowsInput

public object CheckTableRowsInput_InputAdapter : Adapter<CheckTableRowsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckTableRowsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckTableRowsInput,
  ) {
    if (value.paginationControl is Optional.Present) {
      writer.name("paginationControl")
      // Read the chain inside out: obj adds the braces, nullable writes null for Present(null),
      // and optional turns the Optional into its inner value.
      PaginationControlInput_InputAdapter.obj(false).nullable().optional()
          .toJson(writer, customScalarAdapters, value.paginationControl)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      CheckTableRowsFilterInput_InputAdapter.obj(false).nullable().optional()
          .toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
