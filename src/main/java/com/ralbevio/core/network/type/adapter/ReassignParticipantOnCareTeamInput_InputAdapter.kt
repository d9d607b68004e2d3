package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ReassignParticipantOnCareTeamInput

public object ReassignParticipantOnCareTeamInput_InputAdapter :
    Adapter<ReassignParticipantOnCareTeamInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReassignParticipantOnCareTeamInput
  ) {
    // accountId and fromParticipant are always written. toParticipant is written only when it is
    // an Optional.Present, so it can be omitted.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("fromParticipant")
    // fromParticipant uses the same ParticipantInput_InputAdapter as toParticipant, but without
    // the present() and nullable() wrapping, because it is always present.
    ParticipantInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.fromParticipant)
    if (value.toParticipant is Optional.Present) {
      writer.name("toParticipant")
      ParticipantInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.toParticipant)
    }
  }

  /**
   * This type is write-only, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ReassignParticipantOnCareTeamInput = throw
      IllegalStateException("Input type used in output position")
}
