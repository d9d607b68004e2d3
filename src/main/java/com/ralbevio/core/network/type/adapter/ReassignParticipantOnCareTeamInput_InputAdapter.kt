package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReassignParticipantOnCareTeamInput
import l2.c_2

public object ReassignParticipantOnCareTeamInput_InputAdapter :
    Adapter<ReassignParticipantOnCareTeamInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReassignParticipantOnCareTeamInput
  ) {
    // accountId and fromParticipant are always written. toParticipant is written only when it is
    // an Optional.Present, so it can be omitted.
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
    writer.a0("fromParticipant")
    // fromParticipant uses the same ParticipantInput_InputAdapter as toParticipant, but without
    // the c_2.d and c_2.b wrapping, because it is always present.
    c_2.c(ParticipantInput_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.fromParticipant)
    if (value.toParticipant is Optional.Present) {
      writer.a0("toParticipant")
      c_2.d(c_2.b(c_2.c(ParticipantInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.toParticipant)
    }
  }

  /**
   * This type is write-only, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ReassignParticipantOnCareTeamInput = throw
      IllegalStateException("Input type used in output position")
}
