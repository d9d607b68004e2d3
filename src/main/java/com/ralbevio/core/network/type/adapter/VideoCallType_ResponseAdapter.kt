/*
 * Converts VideoCallType between the enum and its JSON string, parsing through safeValueOf and
 * writing rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VideoCallType

public object VideoCallType_ResponseAdapter : Adapter<VideoCallType> {
  /**
   * nextString must yield a non-null string, because a JSON null makes the !! throw
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoCallType = VideoCallType.safeValueOf(
        reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoCallType,
  ) {
    writer.value(value.rawValue)
  }
}
