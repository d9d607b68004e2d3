/*
 * Writes a TimelineFilterInput as the fields of a JSON object for an Apollo request, one key per
 * present field, and refuses to read one back. The enum lists go through
 * TimelineEventType_ResponseAdapter and TimelineEventStatus_ResponseAdapter, which write each
 * element's rawValue. The TimelineSearchInput and TimelineSummaryInput adapters embed this one
 * through obj(), which supplies the surrounding braces.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TimelineFilterInput

/**
 * Every field is optional: each key is written only when its value is an Optional.Present, otherwise it is
 * left out.
 */
public object TimelineFilterInput_InputAdapter : Adapter<TimelineFilterInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimelineFilterInput,
  ) {
    if(value.dateTimeEnd is Optional.Present) {
      writer.name("dateTimeEnd")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.dateTimeEnd)
    }
    if(value.dateTimeStart is Optional.Present) {
      writer.name("dateTimeStart")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.dateTimeStart)
    }
    if(value.ids is Optional.Present) {
      writer.name("ids")
      // ids has no nullable() layer, so only a non-null list of strings can be written here,
      // unlike types and statuses.
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.ids)
    }
    if(value.types is Optional.Present) {
      writer.name("types")
      // Example: types = Present(listOf(a, b)) writes "types": [a.rawValue, b.rawValue], while
      // Present(null) writes "types": null.
      TimelineEventType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.types)
    }
    if(value.statuses is Optional.Present) {
      writer.name("statuses")
      TimelineEventStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.statuses)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineFilterInput {
    throw IllegalStateException("Input type used in output position")
  }
}
