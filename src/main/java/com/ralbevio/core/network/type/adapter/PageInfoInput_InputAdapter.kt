/*
 * Serializes a PageInfoInput, which holds an Int pageSize and a String pageToken, into GraphQL
 * input fields. fromJson always throws because the type is only written. toJson emits name/value
 * pairs only, leaving the surrounding object to the caller.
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
import com.ralbevio.core.network.type.PageInfoInput

object PageInfoInput_InputAdapter : Adapter<PageInfoInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfoInput
    ) {
        // Both fields are optional: each key is written only when its value is Optional.Present, so an
        // instance with neither writes no fields.
        if (value.pageSize is Optional.Present) {
            writer.name("pageSize")
            // present() unwraps the Optional, so Present(null) still writes pageSize with a JSON
            // null, which the server receives differently from a missing key.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
        }
        if (value.pageToken is Optional.Present) {
            writer.name("pageToken")
            // The same rule applies here: Present(null) writes pageToken as an explicit JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageToken)
        }
    }
}
