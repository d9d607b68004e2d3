/*
 * Serializes VideoMeetingStatusEnum as a JSON string. fromJson reads the string and resolves it
 * with safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VideoMeetingStatusEnum

public object VideoMeetingStatusEnum_ResponseAdapter : Adapter<VideoMeetingStatusEnum>
    {
  /**
   * The reader must be positioned on a string value, because a null there throws at the !! instead
   * of producing an enum value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoMeetingStatusEnum = VideoMeetingStatusEnum.safeValueOf(
        reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoMeetingStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
