/*
 * Writes a TimePeriodInput as the fields of a JSON object for an Apollo request. It opens no
 * object itself, so the caller must already have one open. Reading is refused with an exception
 * because this is an input type.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TimePeriodInput

public object TimePeriodInput_InputAdapter : Adapter<TimePeriodInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimePeriodInput,
  ) {
    // startAt is always written; endAt only when it is an Optional.Present, otherwise the key is omitted.
    writer.name("startAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.startAt)
    if(value.endAt is Optional.Present) {
      writer.name("endAt")
      // An Absent endAt leaves the key out, while Present(null) writes "endAt": null through the
      // nullable adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.endAt)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimePeriodInput {
    throw IllegalStateException("Input type used in output position")
  }
}
