package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssignParticipantToCareTeamInput
import l2.c_2

object AssignParticipantToCareTeamInput_InputAdapter : Adapter<AssignParticipantToCareTeamInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AssignParticipantToCareTeamInput,
    ) {
        writer.a0("accountId")
        // accountId is written as a plain string.
        c_2.a.toJson(writer, customScalarAdapters, value.accountId)
        writer.a0("participant")
        // participant is a nested input object with its own input adapter.
        c_2.c(ParticipantInput_InputAdapter, false).toJson(writer, customScalarAdapters,
                value.participant)
    }

    /**
     * Input type only; any attempt to read one throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignParticipantToCareTeamInput =
        error("Input type used in output position")
}
