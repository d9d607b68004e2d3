/*
 * Writes an AssignInboundFaxInput input object as GraphQL JSON with five required fields in a
 * fixed order. The three strings share one StringAdapter, resourceLink is written as an array of
 * nested objects, and documentType goes through the InboundFaxedDocumentType enum adapter. Reading
 * this type from JSON fails with an error.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AssignInboundFaxInput

object AssignInboundFaxInput_InputAdapter : Adapter<AssignInboundFaxInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AssignInboundFaxInput,
    ) {
        writer.name("faxId")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.faxId)
        writer.name("resourceLink")
        // obj() encloses each element's fields in its own JSON object and list() wraps those
        // objects in an array, so two links produce [{...},{...}] and an empty list produces [].
        FaxResourceLink_InputAdapter.obj().list().toJson(writer,
                customScalarAdapters, value.resourceLink)
        writer.name("subjectID")
        stringAdapter.toJson(writer, customScalarAdapters, value.subjectID)
        writer.name("documentType")
        InboundFaxedDocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
        writer.name("description")
        stringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignInboundFaxInput =
        error("Input type used in output position")
}
