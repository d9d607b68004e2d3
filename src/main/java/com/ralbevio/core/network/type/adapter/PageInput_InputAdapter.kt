/*
 * Serializes a PageInput into GraphQL input fields, and rejects reading because the type is only
 * sent. pageSize is required and is always written through IntAdapter, while pageToken is written
 * only when it is Optional.Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PageInput

object PageInput_InputAdapter : Adapter<PageInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInput
    ) {
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // Present(null) still writes pageToken with an explicit JSON null, while any other
        // Optional leaves the key out.
        if (value.pageToken is Optional.Present) {
            writer.name("pageToken")
            // The cast restates the type checked on the line above before present() unwraps it.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageToken as Optional.Present<String?>)
        }
    }
}
