/*
 * Writes a GenerateVisitDocumentsInput as fields of an already open JSON object. Three required
 * strings (transcript, member account and practitioner) are always written, followed by up to
 * three optional strings. fromJson always throws because this type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GenerateVisitDocumentsInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GenerateVisitDocumentsInput_InputAdapter : Adapter<GenerateVisitDocumentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateVisitDocumentsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GenerateVisitDocumentsInput) {
    // StringAdapter writes visitTranscript as a single JSON string value, whatever its length.
    writer.name("visitTranscript")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitTranscript)
    writer.name("memberAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberAccountID)
    writer.name("practitionerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    // Each optional field is written only when Present. With visitID Absent and taskID
    // Present("t1"), the output gains "taskID":"t1" and has no visitID key at all.
    if (value.visitID is Present) {
      writer.name("visitID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.visitID)
    }
    if (value.taskID is Present) {
      writer.name("taskID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taskID)
    }
    if (value.documentStyle is Present) {
      writer.name("documentStyle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.documentStyle)
    }
  }
}
