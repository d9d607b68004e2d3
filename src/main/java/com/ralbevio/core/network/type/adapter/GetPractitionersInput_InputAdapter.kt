/*
 * Serializes a GetPractitionersInput for an outgoing GraphQL request, writing roles and ids only
 * when each is an Optional Present. Each id is nested as its own JSON object. Decoding throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetPractitionersInput

import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GetPractitionersInput_InputAdapter : Adapter<GetPractitionersInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPractitionersInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPractitionersInput) {
        if (value.roles is Present) {
            writer.name("roles")
            // Present(null) writes null for the whole list; otherwise each element is written by
            // CareTeamParticipantRole_ResponseAdapter.
            CareTeamParticipantRole_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.roles)
        }
        if (value.ids is Present) {
            writer.name("ids")
            // obj() opens and closes a JSON object around each PractitionerIDInput_InputAdapter
            // call, since that adapter writes only the inner fields. For two ids this yields an
            // array of two objects.
            PractitionerIDInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
        }

    }
}
