/*
 * Writes a PaginationControlInput, an Int under first and a String under after, into a GraphQL
 * input object that the caller has opened. Parsing is rejected because input types are never read
 * back. When neither field is present, toJson writes nothing at all and the enclosing object stays
 * empty.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PaginationControlInput

object PaginationControlInput_InputAdapter : Adapter<PaginationControlInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationControlInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaginationControlInput
    ) {
        // first and after are each written only when they are Optional.Present; a value of any other kind
        // leaves its key out entirely.
        if (value.first is Optional.Present) {
            writer.name("first")
            // present() unwraps the Optional, so Present(null) writes first as JSON null, which
            // differs on the wire from leaving the key out.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.after is Optional.Present) {
            writer.name("after")
            // Like first, a Present(null) after is sent as an explicit JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
    }
}
