package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DatetimeOption

object DatetimeOption_InputAdapter : Adapter<DatetimeOption> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DatetimeOption = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DatetimeOption) {
    // Uses the NullableAnyAdapter adapter, not a registered custom scalar as DateOption does. The key is
    // omitted unless value is an Optional.Present.
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
