/*
 * Serializes a TimelineSearchInput into JSON object fields for an Apollo request, and reading is
 * refused. The required query string comes first, followed by the paging values first and after. A
 * nested filter is handed to TimelineFilterInput_InputAdapter, wrapped in obj() so it lands as its
 * own JSON object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TimelineFilterInput
import com.ralbevio.core.network.type.TimelineSearchInput

public object TimelineSearchInput_InputAdapter : Adapter<TimelineSearchInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimelineSearchInput,
  ) {
    // query is always written; first, after and filter only when they are an Optional.Present.
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    if(value.first is Optional.Present) {
      writer.name("first")
      // first has no nullable() layer, so its Present must hold an Int. Example: query = "abc",
      // first = Present(20) and the others Absent gives "query": "abc", "first": 20.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if(value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present<String?>)
    }
    if(value.filter is Optional.Present) {
      writer.name("filter")
      // The cast only fixes the generic type for present(), since the is-check above already
      // guarantees Present. Present(null) writes "filter": null.
      TimelineFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter as Optional.Present<TimelineFilterInput?>)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineSearchInput {
    throw IllegalStateException("Input type used in output position")
  }
}
