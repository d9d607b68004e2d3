/*
 * Serializes one ExternalProviderLocationInput address as GraphQL variables: six required string
 * fields are written in order, then fax only if it was set. ExternalProviderInput's locations list
 * uses this adapter wrapped with obj(), so the braces come from there. Parsing is refused with
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ExternalProviderLocationInput
import com.apollographql.apollo3.api.Optional

object ExternalProviderLocationInput_InputAdapter : Adapter<ExternalProviderLocationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalProviderLocationInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits keys without beginObject/endObject, so calling it outside an open object would produce
     * invalid JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExternalProviderLocationInput) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("addressLine1")
        StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        StringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("zip")
        StringAdapter.toJson(writer, customScalarAdapters, value.zip)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        // Optional.Absent skips the fax key, Optional.Present(null) writes "fax": null, and
        // Present with a string writes that string.
        if (value.fax is Optional.Present) {
            writer.name("fax")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.fax)
        }
    }
}
