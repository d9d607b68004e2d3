package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExternalProviderInput
import api.Adapters
import com.apollographql.apollo3.api.Optional

object ExternalProviderInput_InputAdapter : Adapter<ExternalProviderInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalProviderInput {
        // Always throws, because this input is only written into requests.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExternalProviderInput) {
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sex")
        Sex_ResponseAdapter.toJson(writer, customScalarAdapters, value.sex)
        writer.name("npi")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.npi)
        // The list itself must be non-null, but each location in it may be null and is then
        // written as null.
        writer.name("locations")
        Adapters.list(Adapters.nullable(Adapters.obj(ExternalProviderLocationInput_InputAdapter,
                false))).toJson(writer, customScalarAdapters, value.locations)
        // Absent leaves out the primarySpecialty key, while Present writes it, and Present(null)
        // sends an explicit JSON null.
        if (value.primarySpecialty is Optional.Present) {
            writer.name("primarySpecialty")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
                    value.primarySpecialty)
        }
    }
}
