/*
 * Writes a WellDefinedPeriod as a GraphQL input object with start and end keys, while fromJson
 * always throws, so a period can be sent but never read back through this adapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WellDefinedPeriod

object WellDefinedPeriod_InputAdapter : Adapter<WellDefinedPeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WellDefinedPeriod {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WellDefinedPeriod,
  ) {
    // start and end both go through AnyAdapter, unlike the StringAdapter fields elsewhere, and both keys are
    // always written.
    writer.name("start")
    // AnyAdapter picks the JSON form from the runtime value, so a map, list, string, number or
    // boolean in start is written in that shape rather than forced into one scalar.
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    AnyAdapter.toJson(writer, customScalarAdapters, value.end)
  }
}
