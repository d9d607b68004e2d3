/*
 * Writes the two optional string filters of a CheckTableRowsFilterInput into an open JSON object,
 * and refuses to decode one. Each field is emitted only when its Optional is Present, so an Absent
 * filter leaves its key out, while Present(null) sends an explicit null.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CheckTableRowsFilterInput

public object CheckTableRowsFilterInput_InputAdapter :
    Adapter<CheckTableRowsFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): CheckTableRowsFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckTableRowsFilterInput,
  ) {
    // Example: statusFilter = Present(null) writes "statusFilter": null, while Absent writes
    // nothing and the server sees no key.
    if (value.statusFilter is Optional.Present) {
      writer.name("statusFilter")
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.statusFilter)
    }
    if (value.practitionerFilter is Optional.Present) {
      writer.name("practitionerFilter")
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.practitionerFilter)
    }
  }
}
