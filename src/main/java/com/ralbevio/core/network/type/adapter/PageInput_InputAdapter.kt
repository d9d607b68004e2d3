package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PageInput
import l2.c_2

/**
 * Write-only; fromJson always throws because input types are only serialized.
 */
object PageInput_InputAdapter : Adapter<PageInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInput
    ) {
        // Unlike pageToken, pageSize is written unconditionally, so every PageInput carries it.
        writer.a0("pageSize")
        c_2.b.toJson(writer, customScalarAdapters, value.pageSize)
        if (value.pageToken is Optional.Present) {
            writer.a0("pageToken")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.pageToken)
        }
    }
}
