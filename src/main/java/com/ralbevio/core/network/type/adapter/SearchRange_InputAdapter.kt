/*
 * Writes a SearchRange as the optional integer fields weeks, days, hours and minutes, always in
 * that order, and throws on any attempt to read one. Each field, name included, is skipped unless
 * it is an Optional.Present, so a range with none of them set writes nothing.
 */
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
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchRange,
  ) {
    // Example: with only days = 2 and minutes = 30 present, the output is days 2 then minutes 30,
    // and weeks and hours are left out rather than written as null.
    if (value.weeks is Optional.Present) {
      writer.name("weeks")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.weeks as Optional.Present<Int>)
    }

    if (value.days is Optional.Present) {
      writer.name("days")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.days as Optional.Present<Int>)
    }

    if (value.hours is Optional.Present) {
      writer.name("hours")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.hours as Optional.Present<Int>)
    }

    if (value.minutes is Optional.Present) {
      writer.name("minutes")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.minutes as Optional.Present<Int>)
    }
  }
}
