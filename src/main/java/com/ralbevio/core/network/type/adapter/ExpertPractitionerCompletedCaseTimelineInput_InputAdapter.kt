package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertPractitionerCompletedCaseTimelineInput
import api.Adapters
import com.apollographql.apollo3.api.Optional

object ExpertPractitionerCompletedCaseTimelineInput_InputAdapter : Adapter<ExpertPractitionerCompletedCaseTimelineInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertPractitionerCompletedCaseTimelineInput {
        // Input types are only sent, never parsed, so reading one always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExpertPractitionerCompletedCaseTimelineInput) {
        // Keys are written without beginObject; the caller must already have opened the enclosing
        // JSON object.
        writer.name("practitionerID")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
        // An Absent paginationControl omits the key entirely, which differs from sending an
        // explicit null.
        if (value.paginationControl is Optional.Present) {
            writer.name("paginationControl")
            Adapters.present(Adapters.nullable(Adapters.obj(PageInput_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.paginationControl)
        }
    }
}
