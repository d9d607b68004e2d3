/*
 * Writes a TranscriptInput as the fields of a JSON object for an Apollo request, and reading
 * throws because this is an input type. Required strings go through StringAdapter with no check.
 * Each optional string goes through NullableStringAdapter.present() only after an Optional.Present
 * test, so required and optional keys interleave in the order written here.
 */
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
    writer.name("audio")
    StringAdapter.toJson(writer, customScalarAdapters, value.audio)
    if(value.memberAudio is Optional.Present) {
      writer.name("memberAudio")
      // Example: memberAudio = Present(null) writes "memberAudio": null, Present("x") writes
      // "memberAudio": "x", and Absent writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberAudio)
    }
    if(value.practitionerAudio is Optional.Present) {
      writer.name("practitionerAudio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.practitionerAudio)
    }
    writer.name("practitionerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    writer.name("visitID")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitID)
    writer.name("timestamp")
    // timestamp is written as a plain string in whatever format the caller supplies, since no
    // parsing or validation happens here.
    StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    if(value.callID is Optional.Present) {
      writer.name("callID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.callID)
    }
    if(value.taskID is Optional.Present) {
      writer.name("taskID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taskID)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TranscriptInput {
    throw IllegalStateException("Input type used in output position")
  }
}
