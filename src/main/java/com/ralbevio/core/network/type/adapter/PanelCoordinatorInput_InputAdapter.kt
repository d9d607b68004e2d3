/*
 * Serializes a PanelCoordinatorInput into five required string fields of a GraphQL input object:
 * title, first and last name, email and phone. Every field is always written through
 * StringAdapter, in this order. The caller opens and closes the enclosing object, and fromJson
 * always throws because the type is only sent and never received.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PanelCoordinatorInput

object PanelCoordinatorInput_InputAdapter : Adapter<PanelCoordinatorInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PanelCoordinatorInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PanelCoordinatorInput
    ) {
        // No field here is optional, so there is no Optional check and each value is written as a
        // non-null string.
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
}
