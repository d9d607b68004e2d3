/*
 * Serializes ExpertPractitionerCompletedCaseTimelineInput as GraphQL variables: practitionerID is
 * always written, and paginationControl is written only when set, with its object handled by
 * PageInput_InputAdapter. Reading is refused because input types only travel from client to
 * server.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ExpertPractitionerCompletedCaseTimelineInput
import com.apollographql.apollo3.api.Optional

object ExpertPractitionerCompletedCaseTimelineInput_InputAdapter : Adapter<ExpertPractitionerCompletedCaseTimelineInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertPractitionerCompletedCaseTimelineInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes name/value pairs only, without opening or closing an object, so the caller must
     * already be inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExpertPractitionerCompletedCaseTimelineInput) {
        writer.name("practitionerID")
        StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
        // Absent leaves the key out, Present(null) writes "paginationControl": null through
        // nullable(), and Present(page) writes the page object.
        if (value.paginationControl is Optional.Present) {
            writer.name("paginationControl")
            PageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.paginationControl)
        }
    }
}
