package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SearchRange

public object SearchRange_InputAdapter : Adapter<SearchRange> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRange {
    // This type is only serialized; any attempt to read it throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchRange,
  ) {
    // Each unit is checked on its own, so any mix of weeks, days, hours and minutes may be
    // written, including none at all.
    if (value.weeks is Optional.Present) {
      writer.a0("weeks")
      IntAdapter.present().c(writer, customScalarAdapters, value.weeks)
    }

    if (value.days is Optional.Present) {
      writer.a0("days")
      IntAdapter.present().c(writer, customScalarAdapters, value.days)
    }

    if (value.hours is Optional.Present) {
      writer.a0("hours")
      IntAdapter.present().c(writer, customScalarAdapters, value.hours)
    }

    if (value.minutes is Optional.Present) {
      writer.a0("minutes")
      IntAdapter.present().c(writer, customScalarAdapters, value.minutes)
    }
  }
}
