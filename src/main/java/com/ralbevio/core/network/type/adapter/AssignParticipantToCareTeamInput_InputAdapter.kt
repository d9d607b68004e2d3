/*
 * Writes an AssignParticipantToCareTeamInput input object as GraphQL JSON: accountId as a required
 * string, then participant as a nested object produced by ParticipantInput_InputAdapter.
 * Deserialization is unsupported and raises an error.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AssignParticipantToCareTeamInput

object AssignParticipantToCareTeamInput_InputAdapter : Adapter<AssignParticipantToCareTeamInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AssignParticipantToCareTeamInput,
    ) {
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("participant")
        // obj() supplies the braces around the participant's fields, because the nested input
        // adapter writes only its name/value pairs.
        ParticipantInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
                value.participant)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignParticipantToCareTeamInput =
        error("Input type used in output position")
}
