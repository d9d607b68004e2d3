/*
 * Reads and writes VideoCallClientStatus as a bare JSON string, using safeValueOf when parsing and
 * rawValue when serializing.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VideoCallClientStatus

public object VideoCallClientStatus_ResponseAdapter : Adapter<VideoCallClientStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoCallClientStatus = VideoCallClientStatus.safeValueOf(
        reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoCallClientStatus,
  ) {
    // Emits a single string value with no key, so the caller writes the field name first.
    writer.value(value.rawValue)
  }
}
