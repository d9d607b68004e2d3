/*
 * Writes a ParticipantInput as the fields of a JSON object for outgoing requests, and reading one
 * back always throws. The id goes through StringAdapter, the role through
 * CareTeamParticipantRole_ResponseAdapter, and the source through
 * ParticipantIdSource_ResponseAdapter, which writes its rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ParticipantInput

@StabilityInferred(parameters = 1)
public object ParticipantInput_InputAdapter : Adapter<ParticipantInput> {
  /**
   * fromJson always throws IllegalStateException, so this adapter can never decode a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParticipantInput,
  ) {
    // All three keys are written on every call, in the order id, role, source. Each name is
    // followed at once by its value. No beginObject or endObject is called here, so the caller
    // must already have an object open.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("role")
    CareTeamParticipantRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    writer.name("source")
    ParticipantIdSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
