/*
 * Maps VideoProviderEnum to and from a JSON string, using safeValueOf on read and rawValue on
 * write.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VideoProviderEnum

public object VideoProviderEnum_ResponseAdapter : Adapter<VideoProviderEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoProviderEnum = VideoProviderEnum.safeValueOf(
        reader.nextString()!!)

  /**
   * Writes only the value, so the caller must already have written the enclosing field name.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoProviderEnum,
  ) {
    writer.value(value.rawValue)
  }
}
