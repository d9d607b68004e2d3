/*
 * Writes a DatePeriodInput's start and end keys, each only when it is an Optional.Present, using
 * the untyped NullableAnyAdapter with no custom scalar lookup.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DatePeriodInput

object DatePeriodInput_InputAdapter : Adapter<DatePeriodInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DatePeriodInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DatePeriodInput) {
    // start and end are checked separately, so a period with one bound, such as an
    // Optional.Present start and an absent end, yields just the start key.
    if (value.start is Optional.Present) {
      writer.name("start")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.start)
    }
    if (value.end is Optional.Present) {
      writer.name("end")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.end)
    }
  }
}
