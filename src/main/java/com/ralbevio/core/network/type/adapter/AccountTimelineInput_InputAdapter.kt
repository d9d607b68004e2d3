/*
 * Writes an AccountTimelineInput's first, after and filter fields as name/value pairs in an object
 * the caller opens. fromJson always throws because the type is only sent. The nested filter is
 * delegated to TimelineFilterInput_InputAdapter wrapped with obj(), nullable() and present().
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AccountTimelineInput

public object AccountTimelineInput_InputAdapter : Adapter<AccountTimelineInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTimelineInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountTimelineInput,
  ) {
    // Each field is written only when it is an Optional.Present, so any combination of first, after and filter
    // may be left out.
    if (value.first is Optional.Present) {
      writer.name("first")
      // first uses IntAdapter without nullable(), so the present value is written as a plain JSON
      // number.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      // after is nullable, so a present null is sent as JSON null, while an absent one drops the
      // key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // obj() gives the filter its own nested JSON object around the keys
      // TimelineFilterInput_InputAdapter writes.
      TimelineFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
