/*
 * Converts the ObservationGroupIntervalInput enum to and from its string form.
 * ObservationChartInput_InputAdapter calls toJson for the required interval field, so every chart
 * request carries one rawValue from here.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ObservationGroupIntervalInput

object ObservationGroupIntervalInput_ResponseAdapter : Adapter<ObservationGroupIntervalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObservationGroupIntervalInput {
    // A null string token fails at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ObservationGroupIntervalInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObservationGroupIntervalInput,
  ) {
    writer.value(value.rawValue)
  }
}
