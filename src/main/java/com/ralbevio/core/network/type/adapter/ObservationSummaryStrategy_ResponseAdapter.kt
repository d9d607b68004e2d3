/*
 * Converts the ObservationSummaryStrategy enum to and from its JSON string. fromJson reads one
 * string token, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ObservationSummaryStrategy

object ObservationSummaryStrategy_ResponseAdapter : Adapter<ObservationSummaryStrategy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObservationSummaryStrategy {
    // The !! turns a null string token into a NullPointerException rather than a null enum.
    val rawValue = reader.nextString()!!
    return ObservationSummaryStrategy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObservationSummaryStrategy,
  ) {
    writer.value(value.rawValue)
  }
}
