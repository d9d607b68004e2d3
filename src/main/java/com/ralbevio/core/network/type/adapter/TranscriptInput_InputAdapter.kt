package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TranscriptInput

public object TranscriptInput_InputAdapter : Adapter<TranscriptInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TranscriptInput,
  ) {
    // audio, practitionerID, visitID and timestamp are always written; memberAudio,
    // practitionerAudio, callID and taskID only when they are an Optional.Present.
    writer.a0("audio")
    StringAdapter.toJson(writer, customScalarAdapters, value.audio)
    if(value.memberAudio is Optional.Present) {
      writer.a0("memberAudio")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.memberAudio)
    }
    if(value.practitionerAudio is Optional.Present) {
      writer.a0("practitionerAudio")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.practitionerAudio)
    }
    writer.a0("practitionerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    writer.a0("visitID")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitID)
    writer.a0("timestamp")
    StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    if(value.callID is Optional.Present) {
      writer.a0("callID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.callID)
    }
    if(value.taskID is Optional.Present) {
      writer.a0("taskID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.taskID)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TranscriptInput {
    // Only serialized; fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }
}
