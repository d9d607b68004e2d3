/*
 * Serializes a MeetPointInput. The required type is always written first as a MeetPointType raw
 * value, and the video and voice sub-objects follow only when they are Present. Reading throws,
 * since the type is input only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MeetPointInput
import com.apollographql.apollo3.api.Optional.Present

object MeetPointInput_InputAdapter : Adapter<MeetPointInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeetPointInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeetPointInput,
  ) {
    writer.name("type")
    MeetPointType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // An absent video omits the key entirely, while Present(null) writes the key with a null value
    // through the nullable wrapper; voice below follows the same rule.
    if (value.video is Present) {
      writer.name("video")
      VideoMeetPoint_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.video)
    }
    if (value.voice is Present) {
      writer.name("voice")
      VoiceMeetPoint_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.voice)
    }
  }
}
