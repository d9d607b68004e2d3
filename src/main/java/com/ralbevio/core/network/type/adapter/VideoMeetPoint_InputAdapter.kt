/*
 * Writes a VideoMeetPoint, whose url and token are both Optional nullable strings, into a JSON
 * object the caller has opened. Reading one throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.VideoMeetPoint
import com.apollographql.apollo3.api.Optional.Present

public object VideoMeetPoint_InputAdapter : Adapter<VideoMeetPoint> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoMeetPoint,
  ) {
    // Every field is conditional, so a VideoMeetPoint with both fields Absent writes no keys at
    // all and leaves the object empty.
    if (value.url is Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
    // token is written after url. A Present null still produces the key, with a null value.
    if (value.token is Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoMeetPoint {
    throw IllegalStateException("Input type used in output position")
  }
}
