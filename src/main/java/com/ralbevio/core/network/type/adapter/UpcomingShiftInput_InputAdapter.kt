/*
 * Writes an UpcomingShiftInput as a single range key whose value is a nested object built by
 * SearchRange_InputAdapter. fromJson always throws, because this type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.UpcomingShiftInput

public object UpcomingShiftInput_InputAdapter : Adapter<UpcomingShiftInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpcomingShiftInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingShiftInput
  ) {
    // range has no Optional.Present check, so every serialized UpcomingShiftInput carries it.
    writer.name("range")
    // There is no nullable() layer here, so range is expected to be non-null. obj() adds the
    // braces around the nested object.
    SearchRange_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.range)
  }
}
