/*
 * Serializes a TimelineSummaryInput for an Apollo request by delegating its single filter field to
 * TimelineFilterInput_InputAdapter. That adapter is wrapped with obj() so the filter becomes a
 * nested JSON object. Reading throws because this is an input type.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TimelineFilterInput
import com.ralbevio.core.network.type.TimelineSummaryInput

public object TimelineSummaryInput_InputAdapter : Adapter<TimelineSummaryInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimelineSummaryInput,
  ) {
    // filter is the only field; when it is not an Optional.Present, nothing is written and the object stays
    // empty.
    if(value.filter is Optional.Present) {
      writer.name("filter")
      // Present(null) writes "filter": null. A present filter whose own fields are all Absent
      // writes "filter": {}.
      TimelineFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter as Optional.Present<TimelineFilterInput?>)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineSummaryInput {
    throw IllegalStateException("Input type used in output position")
  }
}
