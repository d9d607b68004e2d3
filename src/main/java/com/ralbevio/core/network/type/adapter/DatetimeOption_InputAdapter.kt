package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DatetimeOption
import l2.c_2

object DatetimeOption_InputAdapter : Adapter<DatetimeOption> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DatetimeOption = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DatetimeOption) {
    // Uses the c_2.m adapter, not a registered custom scalar as DateOption does. The key is
    // omitted unless value is an Optional.Present.
    if (value.value is Optional.Present) {
      writer.a0("value")
      c_2.d(c_2.m).c(writer, customScalarAdapters, value.value)
    }
  }
}
