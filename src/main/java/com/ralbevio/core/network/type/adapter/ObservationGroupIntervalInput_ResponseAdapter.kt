package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ObservationGroupIntervalInput
import l2.a_2
import l2.r

object ObservationGroupIntervalInput_ResponseAdapter : a_2<ObservationGroupIntervalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ObservationGroupIntervalInput {
    val rawValue = reader.nextString()!!
    // Despite the Input name, this adapter also decodes. ObservationChartInput uses it to write
    // interval unconditionally.
    return ObservationGroupIntervalInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ObservationGroupIntervalInput,
  ) {
    writer.B(value.rawValue)
  }
}
