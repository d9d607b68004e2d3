/*
 * Writes an ExternalProviderInput as GraphQL variables: name, sex and npi are always written, the
 * required locations list goes element by element through
 * ExternalProviderLocationInput_InputAdapter, and primarySpecialty is written only when set.
 * Reading is unsupported and throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ExternalProviderInput
import com.apollographql.apollo3.api.Optional

object ExternalProviderInput_InputAdapter : Adapter<ExternalProviderInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalProviderInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExternalProviderInput) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sex")
        Sex_ResponseAdapter.toJson(writer, customScalarAdapters, value.sex)
        writer.name("npi")
        StringAdapter.toJson(writer, customScalarAdapters, value.npi)
        writer.name("locations")
        // The list itself is required, but its elements may be null: obj() wraps each element in
        // its own JSON object, and nullable() writes null entries as null, so [locA, null] becomes
        // [{...}, null].
        ExternalProviderLocationInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.locations)
        // An Absent specialty leaves the key out entirely, while Present(null) sends an explicit
        // null, so omission and explicit null stay distinct in the JSON.
        if (value.primarySpecialty is Optional.Present) {
            writer.name("primarySpecialty")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.primarySpecialty)
        }
    }
}
