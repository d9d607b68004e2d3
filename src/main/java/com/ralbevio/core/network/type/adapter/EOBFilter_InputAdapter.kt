/*
 * Writes an EOBFilter as two string pairs, startDate then endDate, into a JSON object the caller
 * has opened. Reading one back throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EOBFilter

@StabilityInferred(parameters = 1)
public object EOBFilter_InputAdapter : Adapter<EOBFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EOBFilter {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EOBFilter,
  ) {
    writer.name("startDate")
    // Both dates go through StringAdapter as plain strings. Nothing here parses or checks their
    // format, so they are sent exactly as the caller stored them.
    StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
